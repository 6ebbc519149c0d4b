/*
 * Provides the screen for adding or editing one weekly timetable entry: a subject, a day of the
 * week, a start and end time, a room, and up to three reminders. A TimeTableModel in the launch
 * intent puts it in edit mode. In edit mode the pickers write straight into that model's
 * Timetable, while a new entry keeps its values in fields (startTimeMillies, endTimeMillies,
 * dayflag, subjectId) until save. initVariable uses binding and database, so setBinding must have
 * run before it. Saving writes the timetable, replaces its stored reminders, resets alarms and
 * returns the model as the activity result. Delete only returns the model with a delete result
 * code and writes nothing to the database.
 */
package com.alvonor.studentcalender.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.SubjectAdapter;
import com.alvonor.studentcalender.adapter.TimeTableReminderAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.constant.adBackScreenListener;
import com.alvonor.studentcalender.dailyAlarm.AlarmUtil;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityAddTimeTableBinding;
import com.alvonor.studentcalender.databinding.AddsubjectdialogueBinding;
import com.alvonor.studentcalender.databinding.DialogDeleteBinding;
import com.alvonor.studentcalender.databinding.GetsubjectviewBinding;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.TimeTableModel;
import com.alvonor.studentcalender.model.TimeTableReminder;
import com.alvonor.studentcalender.model.Timetable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnCancelListener so each dialog it opens can reset dialogShow when that dialog is
 * cancelled by back press or an outside touch.
 */
public class AddTimeTableActivity extends BaseActivityBinding implements DialogInterface.OnCancelListener {
    ActivityAddTimeTableBinding binding;
    StudentCalenderDatabase database;
    AddsubjectdialogueBinding subjectDialogue;
    Intent intent;
    SubjectAdapter adapter;
    /**
     * Subjects reloaded from the database each time the picker opens; adapter positions index into
     * this list.
     */
    List<Subject> list = new ArrayList<>();
    /**
     * colorCode starts at the defaultColor string resource and is the colour stored with a subject
     * made in createSubject.
     */
    String colorCode, name;
    /**
     * subjectId is read by saveTimeTable only for a new entry. timeTableId is either the existing
     * id or a fresh one made up front, so reminders added before the first save already carry the
     * entry's id.
     */
    String subjectId, timeTableId;
    Calendar calendar;
    /**
     * Full epoch millis, of which only hour and minute are shown. An endTimeMillies of 0 means no
     * end time was chosen.
     */
    Long startTimeMillies, endTimeMillies;
    TimeTableModel timeTableModel;
    /**
     * In-memory reminders edited by the list and the reminder dialog; they reach the database only
     * in saveTimetableReminder.
     */
    List<TimeTableReminder> reminderList = new ArrayList<>();
    TimeTableReminderAdapter timeTableReminderAdapter;
    String reminderTitle;
    /**
     * 0-based index into dayofweekList. openReminder adds one to get a Calendar.DAY_OF_WEEK value,
     * so index 0 maps to Calendar.SUNDAY (1).
     */
    int dayflag;
    /**
     * Guard for the subject picker: false while the picker or the create-subject dialog is open,
     * and true again after close, selection, save or cancel.
     */
    boolean dialogShow = true;
    /**
     * Reminder time worked out by the last choice in openReminder.
     */
    long millie;
    ArrayList<String> dayofweekList = AppConstant.getDayOfWeek();

    @Override
    protected void setBinding() {
        // The theme is set before the layout is inflated below, so the inflated views pick up its
        // styles.
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.defaultColor));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_time_table);
        database = StudentCalenderDatabase.getInstance(this);
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initVariable() {
        // A new entry starts at the current time with no end time; edit mode overwrites these from
        // the model.
        startTimeMillies = System.currentTimeMillis();
        endTimeMillies = 0L;
        intent = getIntent();
        timeTableModel = intent.getParcelableExtra(AppConstant.timetablemodel);
        if (timeTableModel != null) {
            timeTableId = timeTableModel.getTimetable().getTimeTableId();
            // Existing reminders are loaded so they can be shown. On save they are deleted and
            // re-inserted from this list.
            reminderList = database.timeTableReminderDao().getAllReminderByTT(timeTableModel.getTimetable().getTimeTableId());
            binding.editStartTime.setText(AppConstant.onlyTime.format(timeTableModel.getTimetable().getStartTime()));
            // A stored end time of 0 means none was set, so the end field stays blank.
            if (timeTableModel.getTimetable().getEndTime() != 0L) {
                binding.editEndTime.setText(AppConstant.onlyTime.format(timeTableModel.getTimetable().getEndTime()));
            }
            startTimeMillies = timeTableModel.getTimetable().getStartTime();
            // The stored dayFlag is used directly as a list index, so it must lie in 0 to
            // dayofweekList.size() - 1.
            binding.editDayOfWeek.setText(dayofweekList.get(timeTableModel.getTimetable().getDayFlag()));
            binding.cardColor.setCardBackgroundColor(Color.parseColor(timeTableModel.getSubjectColorCode()));
            binding.setTimetable(timeTableModel);
            binding.deleteTimeTable.setVisibility(View.VISIBLE);
            // Reminder moves and day changes are computed against this value, so it must match the
            // stored day.
            dayflag = timeTableModel.getTimetable().getDayFlag();
        } else {
            // Delete is hidden for a new entry, which keeps deleteTimeTable from running with a
            // null timeTableModel.
            timeTableId = AppConstant.getUniqueId();
            binding.editStartTime.setText(AppConstant.onlyTime.format(startTimeMillies));
            binding.deleteTimeTable.setVisibility(View.GONE);
            // An optional preset start time; 0 stands for "not given", and then the current time
            // and an empty day are kept.
            long calender = intent.getLongExtra("Calendar", 0);
            if (calender != 0) {
                startTimeMillies = calender;
                // "dayFlag" extra is 1-based, the week list is 0-based
                dayflag = intent.getIntExtra("dayFlag", 0) - 1;
                binding.editDayOfWeek.setText(AppConstant.getDayOfWeek().get(dayflag));
                binding.editStartTime.setText(AppConstant.onlyTime.format(startTimeMillies));
            }
        }
        colorCode = getString(R.string.defaultColor);
    }

    @Override
    protected void setOnClicks() {
        // Every button goes through onClick, which dispatches on the view id.
        binding.saveTimeTable.setOnClickListener(this::onClick);
        binding.dayClick.setOnClickListener(this::onClick);
        binding.subjectClick.setOnClickListener(this::onClick);
        binding.startTime.setOnClickListener(this::onClick);
        binding.endTime.setOnClickListener(this::onClick);
        binding.addReminder.setOnClickListener(this::onClick);
        binding.deleteTimeTable.setOnClickListener(this::onClick);
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(manager);
        // A cancel tap removes the reminder from reminderList and tells the adapter which position
        // went. saveTimetableReminder later persists the shortened list.
        timeTableReminderAdapter = new TimeTableReminderAdapter(context, reminderList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the cancel button acts; other clicks on a row are ignored.
                if (view.getId() == R.id.cancelreminder) {
                    reminderList.remove(position);
                    timeTableReminderAdapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.recycleview.setAdapter(timeTableReminderAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveTimeTable:
                saveTimeTable();
                break;
            case R.id.deleteTimeTable:
                deleteDialog();
                break;
            case R.id.dayClick:
                selectDay();
                break;
            case R.id.subjectClick:
                // Skipped while a subject sheet or create dialog is open, so taps cannot stack a
                // second one.
                if (dialogShow)
                    getsubject();
                break;
            case R.id.startTime:
                getTime(true);
                break;
            case R.id.endTime:
                getTime(false);
                break;
            case R.id.addReminder:
                // At most three reminders per entry; further taps do nothing.
                if (reminderList.size() < 3) {
                    openReminder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation dialog: OK dismisses it and calls deleteTimeTable, Cancel only dismisses it.
     */
    private void deleteDialog() {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and content height, centred on a transparent window background so the
            // layout's own shape shows.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setOnCancelListener(this);
        deleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        deleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteTimeTable();
            }
        });
    }

    private void deleteTimeTable() {
        // The database is not touched here. The model goes back under deletetimetablecode, and the
        // launching screen acts on it.
        intent.putExtra(AppConstant.timetablemodel, timeTableModel);
        setResult(AppConstant.deletetimetablecode, intent);
        finish();
    }

    /**
     * Replaces rather than merges: every stored reminder for this timetable is deleted, then the
     * current list is inserted. Removed reminders therefore disappear and shifted times are
     * rewritten. A new entry has nothing stored yet, so the delete is skipped.
     */
    public void saveTimetableReminder() {
        if (timeTableModel != null) {
            database.timeTableReminderDao().deleteByTimetable(timeTableModel.getTimetable().getTimeTableId());
        }
        if (!reminderList.isEmpty()) {
            for (int i = 0; i < reminderList.size(); i++) {
                TimeTableReminder timeTableReminder = reminderList.get(i);
                database.timeTableReminderDao().insertReminder(timeTableReminder);
            }
        }
        // Alarms are cancelled and then set again after the reminder rows change, in that order.
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.setAlarm(context);
    }

    private void getTime(boolean isStart) {
        calendar = Calendar.getInstance();
        // The picker opens on the current start time, or on the current end time.
        if (isStart) {
            calendar.setTimeInMillis(startTimeMillies);
        } else {
            // In edit mode the end comes from the model, otherwise from endTimeMillies; either may
            // be 0 when no end was chosen.
            calendar.setTimeInMillis(timeTableModel != null ? timeTableModel.getTimetable().getEndTime() : endTimeMillies);
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(AddTimeTableActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour, minute and second are replaced. The date part of the base value
                // stays, so the start keeps the date it already had.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                if (isStart) {
                    if (timeTableModel != null) {
                        timeTableModel.getTimetable().setStartTime(calendar.getTimeInMillis());
                    }
                    // Reminders already listed move with the start time.
                    for (TimeTableReminder reminder : reminderList) {
                        // The shift must use the old startTimeMillies, so it runs before that
                        // field is updated. Example: start 09:00 with a reminder at 08:50, new
                        // start 09:30, delta +30 min, reminder now 09:20, still 10 minutes before.
                        reminder.setReminderTime(reminder.getReminderTime() + calendar.getTimeInMillis() - startTimeMillies);
                    }
                    startTimeMillies = calendar.getTimeInMillis();
                    binding.editStartTime.setText(AppConstant.onlyTime.format(calendar.getTimeInMillis()));
                } else {
                    if (timeTableModel != null) {
                        timeTableModel.getTimetable().setEndTime(calendar.getTimeInMillis());
                    } else {
                        // A new entry keeps the end in a field until saveTimeTable copies it. Edit
                        // mode writes it to the model above.
                        endTimeMillies = calendar.getTimeInMillis();
                    }
                    binding.editEndTime.setText(AppConstant.onlyTime.format(calendar.getTimeInMillis()));
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    private void openReminder() {
        // A title's index matches the switch case that applies its offset: 0, 5, 10, 15 or 30
        // minutes.
        final String reminderTitles[] = {"On time", "5 minute before", "10 minute before", "15 minute before", "30 minute before"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reminders");
        ArrayAdapter<String> reminderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reminderTitles);
        builder.setAdapter(reminderAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reminderTitle = reminderTitles[which];
                // Fallback if which matches no case. The five cases cover every index of reminderTitles.
                millie = startTimeMillies;
                Calendar calendar = Calendar.getInstance();
                // reminder time is the start time on the chosen weekday, moved earlier by the selected offset
                switch (which) {
                    case 0:
                        calendar.setTimeInMillis(startTimeMillies);
                        // Setting DAY_OF_WEEK keeps the start's time of day and moves it to the
                        // chosen weekday. Example: dayflag 2 gives DAY_OF_WEEK 3, which is
                        // Calendar.TUESDAY.
                        calendar.set(Calendar.DAY_OF_WEEK, dayflag + 1);
                        millie = calendar.getTimeInMillis();
                        Log.i("time", AppConstant.onlyDateTime.format(millie));
                        break;
                    case 1:
                        calendar.setTimeInMillis(startTimeMillies);
                        calendar.set(Calendar.DAY_OF_WEEK, dayflag + 1);
                        calendar.add(Calendar.MINUTE, -5);
                        millie = calendar.getTimeInMillis();
                        break;
                    case 2:
                        calendar.setTimeInMillis(startTimeMillies);
                        calendar.set(Calendar.DAY_OF_WEEK, dayflag + 1);
                        calendar.add(Calendar.MINUTE, -10);
                        millie = calendar.getTimeInMillis();
                        break;
                    case 3:
                        calendar.setTimeInMillis(startTimeMillies);
                        calendar.set(Calendar.DAY_OF_WEEK, dayflag + 1);
                        calendar.add(Calendar.MINUTE, -15);
                        millie = calendar.getTimeInMillis();
                        break;
                    case 4:
                        calendar.setTimeInMillis(startTimeMillies);
                        calendar.set(Calendar.DAY_OF_WEEK, dayflag + 1);
                        // Example: start 10:00 and "30 minute before" give a reminder at 09:30 on
                        // the entry's weekday.
                        calendar.add(Calendar.MINUTE, -30);
                        millie = calendar.getTimeInMillis();
                        break;
                }
                // Each reminder gets a fresh unique id, so whether contains finds a duplicate
                // depends on how TimeTableReminder defines equals.
                TimeTableReminder timeTableReminder = new TimeTableReminder(AppConstant.getUniqueId(), timeTableId, millie, reminderTitle);
                if (!(reminderList.contains(timeTableReminder))) {
                    reminderList.add(timeTableReminder);
                    // The item was appended, so the new position is the last index.
                    timeTableReminderAdapter.notifyItemInserted(reminderList.size() - 1);
                }
                dialog.dismiss();
            }
        });
        AlertDialog reminderDialog = builder.create();
        reminderDialog.setCanceledOnTouchOutside(true);
        reminderDialog.show();
    }

    private void selectDay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose an Day");
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dayofweekList);
        builder.setAdapter(dayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the 0-based day index and becomes the new dayflag.
                String day = dayofweekList.get(which);
                binding.editDayOfWeek.setText(day);
                if (timeTableModel != null) {
                    timeTableModel.getTimetable().setDayFlag(which);
                }
                // Reminders already listed move with the day.
                for (TimeTableReminder reminder : reminderList) {
                    Calendar moved = Calendar.getInstance();
                    moved.setTimeInMillis(reminder.getReminderTime());
                    // Shifts by the day difference, using the old dayflag before it is replaced
                    // below. Example: dayflag 1 to which 4 moves each reminder 3 days later; 4 to
                    // 0 moves it 4 days earlier.
                    moved.add(Calendar.DATE, which - dayflag);
                    reminder.setReminderTime(moved.getTimeInMillis());
                }
                dayflag = which;
                dialog.dismiss();
            }
        });
        AlertDialog dayDialog = builder.create();
        dayDialog.setCanceledOnTouchOutside(true);
        dayDialog.show();
    }

    private void saveTimeTable() {
        String room = binding.editRoom.getText().toString();
        // Subject and day are required; room may be empty.
        if (binding.editSubject.getText().toString().trim().isEmpty()) {
            binding.editSubject.setError("subject Required");
            return;
        }
        if (binding.editDayOfWeek.getText().toString().trim().isEmpty()) {
            binding.editDayOfWeek.setError("Day Required");
            return;
        }

        // In edit mode the pickers have already written time, day and subject into the model, so
        // only room is copied before the update.
        if (timeTableModel != null) {
            timeTableModel.getTimetable().setRoom(room);
            database.timeTableDao().updateTimeTable(timeTableModel.getTimetable());
        } else {
            // A new entry is built from the fields the pickers filled; subjectId comes from the
            // subject sheet or createSubject.
            Timetable timetable = new Timetable();
            timetable.setTimeTableId(timeTableId);
            timetable.setDayFlag(dayflag);
            timetable.setSubjectId(subjectId);
            timetable.setStartTime(startTimeMillies);
            timetable.setEndTime(endTimeMillies);
            timetable.setRoom(room);
            database.timeTableDao().insertTimeTable(timetable);
            // The model is rebuilt with the subject's name and colour read from the database, so
            // the caller gets the same shape of model as in edit mode.
            timeTableModel = new TimeTableModel(timetable, database.timeTableDao().getSubjectName(subjectId), database.timeTableDao().getSubjectColorCode(subjectId));
        }

        // Reminders are saved after the timetable row is written.
        saveTimetableReminder();
        // The result is set and the activity finished only inside the BackScreen callback given to
        // MainActivity.BackPressedAd.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                intent.putExtra(AppConstant.timetablemodel, timeTableModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getsubject() {
        // Reloaded on every open so subjects created meanwhile appear.
        list = database.subjectDao().getAllSubjects();
        // With no subjects a snackbar is shown and dialogShow stays true, so the next tap tries
        // again.
        if (list.isEmpty()) {
            Snackbar snackbar = Snackbar.make(binding.coordinator, "There are no saved subject", Snackbar.LENGTH_SHORT);
            // Snackbar colours follow the theme: black background with white text on THEME_1, the
            // reverse otherwise.
            if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
                snackbar.setBackgroundTint(getResources().getColor(R.color.black));
                snackbar.setTextColor(getResources().getColor(R.color.white));
            } else {
                snackbar.setBackgroundTint(getResources().getColor(R.color.white));
                snackbar.setTextColor(getResources().getColor(R.color.black));
            }
            snackbar.show();
        } else {
            // Cleared so the subjectClick guard blocks a second sheet until this one is closed,
            // cancelled or a subject is picked.
            dialogShow = false;
            GetsubjectviewBinding subjectviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.getsubjectview, null, false);
            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(subjectviewBinding.getRoot());
            dialog.show();
            dialog.setOnCancelListener(this);
            // The add-new button is hidden, so its listener below only runs if the view is shown
            // again.
            subjectviewBinding.addNewSubject.setVisibility(View.GONE);
            subjectviewBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogShow = true;
                    dialog.dismiss();
                }
            });
            subjectviewBinding.addNewSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogShow = true;
                    dialog.dismiss();
                    if (dialogShow)
                        createSubject();
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            subjectviewBinding.recycleview.setLayoutManager(manager);
            adapter = new SubjectAdapter(context, list, new ItemClick() {
                @Override
                public void onItemClick(int position) {
                    // Edit mode stores the chosen subject id in the model; a new entry keeps it in
                    // subjectId for saveTimeTable.
                    name = list.get(position).getSubjectName();
                    binding.editSubject.setText(name);
                    binding.cardColor.setCardBackgroundColor(Color.parseColor(list.get(position).getSubjectColorCode()));
                    if (timeTableModel != null) {
                        timeTableModel.getTimetable().setSubjectId(list.get(position).getSubjectId());
                    } else
                        subjectId = list.get(position).getSubjectId();
                    dialogShow = true;
                    dialog.dismiss();
                }
            });
            subjectviewBinding.recycleview.setAdapter(adapter);
        }
    }


    private void createSubject() {
        // Keeps the subject picker guard closed while this dialog is open.
        dialogShow = false;
        subjectDialogue = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.addsubjectdialogue, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(subjectDialogue.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setOnCancelListener(this);
        subjectDialogue.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                dialog.dismiss();
            }
        });
        // Colour taps go to the activity's onClick, which dispatches on view id.
        subjectDialogue.colorClick.setOnClickListener(this);
        subjectDialogue.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = subjectDialogue.editSubjectName.getText().toString().trim();
                if (name.isEmpty()) {
                    subjectDialogue.editSubjectName.setError("Name Required");
                    return;
                }
                String teacherName = subjectDialogue.editTeachersName.getText().toString();
                // The new id is kept in subjectId, so a new timetable saved afterwards uses this
                // subject. In edit mode the model's subject id is not changed here.
                subjectId = AppConstant.getUniqueId();
                // The subject is stored with the current colorCode.
                Subject subject = new Subject(subjectId, name, colorCode, teacherName);
                database.subjectDao().insertSubject(subject);
                binding.editSubject.setText(name);
                dialogShow = true;
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialogShow = true;
    }
}

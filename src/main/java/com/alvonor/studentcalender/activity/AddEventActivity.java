/*
 * Runs an add-or-edit screen for one calendar event, driven by a data-bound layout and the app
 * database. setBinding applies the theme and loads event types. initVariable then fills the form
 * from an EventModel extra when editing, or from an EventType extra and an optional "ms" day when
 * adding. The pickers and dialogs write into shared fields: startMilliSecond, endMilliSecond,
 * recurringType, separationCount, customType and result. saveEvent stores the Event, and
 * createRecurring expands the repeat rule on an io thread into EventTransaction rows from start to
 * end. It then attaches the reminders to the start row, reschedules alarms and finishes with
 * RESULT_OK.
 */
package com.alvonor.studentcalender.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.ColorAdapter;
import com.alvonor.studentcalender.adapter.DayAadapter;
import com.alvonor.studentcalender.adapter.EventReminderAdapter;
import com.alvonor.studentcalender.adapter.EventTypeAdapter;
import com.alvonor.studentcalender.adapter.SubjectAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.constant.adBackScreenListener;
import com.alvonor.studentcalender.dailyAlarm.AlarmUtil;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityAddEventBinding;
import com.alvonor.studentcalender.databinding.AddsubjectdialogueBinding;
import com.alvonor.studentcalender.databinding.ColorDialogBinding;
import com.alvonor.studentcalender.databinding.DialogDeleteBinding;
import com.alvonor.studentcalender.databinding.GeteventtypeviewBinding;
import com.alvonor.studentcalender.databinding.GetsubjectviewBinding;
import com.alvonor.studentcalender.databinding.RecurringdialogueBinding;
import com.alvonor.studentcalender.databinding.RepeatBinding;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventReminder;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.model.Subject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddEventActivity extends BaseActivityBinding implements DialogInterface.OnCancelListener {
    ActivityAddEventBinding binding;
    Intent intent;
    /**
     * Date parts captured by the date and time pickers, so a later time pick can rebuild the full
     * timestamp on the same day.
     */
    int startMonth, startDay, starYear;
    int endYear, endMonth, endDay;
    StudentCalenderDatabase database;
    EventType eventType;
    EventModel eventModel;
    /**
     * Day items ordered from the week start chosen in preferences; the comma strings in result and
     * resultLight hold indexes into this list, not Calendar day numbers.
     */
    List<AppConstant.repeatDay> repeatDayList = new ArrayList<>();
    List<Subject> subjectList = new ArrayList<>();
    Event event;
    /**
     * Start of the event or of the edited occurrence; createRecurring places the first row here
     * and steps forward from it.
     */
    long startMilliSecond;
    /**
     * Inclusive upper bound for the recurrence loops: a row whose date equals this value is still
     * written.
     */
    long endMilliSecond;
    Calendar calendar;
    int startHourOfDay = 0;
    int startMinute = 0;
    int endHourOfDay = 0;
    int endMinute = 0;
    List<EventReminder> eventReminderList;
    List<EventType> eventTypeList;
    EventReminderAdapter eventReminderAdapter;
    List<String> colorList = new ArrayList<>();
    String subjectColorCode;
    EventTypeAdapter eventTypeAdapter;
    DayAadapter dayAadapter;
    List<EventModel> eventModelList;
    List<Integer> integerList;
    SubjectAdapter subjectAdapter;
    ColorAdapter colorAdapter;
    AddsubjectdialogueBinding subjectDialogue;
    /**
     * Holds the background recurrence subscriptions so onDestroy can dispose them together.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Committed weekday indexes for a custom weekly rule, as a comma list such as "1,3"; empty
     * means no days chosen. createRecurring and the repeat label read this value.
     */
    String result;
    /**
     * Draft of result edited inside the custom repeat dialog; it is copied into result only when
     * that dialog's save button is tapped.
     */
    String resultLight;
    String subjectId;
    /**
     * Indexed by customType (0 day, 1 week, 2 month). The same index also picks the Calendar field
     * from repeatList when stepping dates, and index 1 is the one that shows the weekday chooser.
     */
    String[] repeatUnits = {"day", "week", "month"};
    String customString;
    EventTransaction eventTransaction;
    /**
     * Used both as an index into flagArrayList (for titles and calendar codes) and as the value
     * compared with recFlag.getPos(); AppConstant.doNotRepeat and AppConstant.custom select the
     * two special paths in createRecurring.
     */
    int recurringType;
    int separationCount;
    /**
     * The Light variants below are drafts from the custom dialog's spinners, committed to
     * customType and separationCount on its save.
     */
    int customType;
    int customTypeLight;
    int separationCountLight;
    /**
     * Set on the first save tap, even when validation fails; from then on back asks for
     * confirmation instead of leaving directly.
     */
    boolean saveAttempted = false;
    /**
     * Read by the recurrence loops on the io thread and set on the main thread by the confirm
     * dialog; volatile makes that write visible to the running loop so it stops early.
     */
    volatile boolean signal;
    /**
     * False while a guarded sheet or dialog is open, so a second tap cannot stack another one;
     * every close, pick and cancel path sets it back to true.
     */
    boolean dialogShow = true;
    /**
     * Delete choice preselected in the scope dialog: 1 is the second item, "Delete this event and
     * the next repeated events".
     */
    int checkedItem = 1;
    /**
     * Repeat options shown in the repeat sheet; each carries a position, a title and a Calendar
     * field code.
     */
    ArrayList<AppConstant.recFlag> flagArrayList = AppConstant.getrecFlag();
    /**
     * Calendar field to add for each customType index.
     */
    int[] repeatList = AppConstant.getRepeatType();
    /**
     * Selected weekday indexes as strings, kept sorted; resultLight is rebuilt from this list by
     * joining it with commas.
     */
    List<String> list = new ArrayList<>();

    /**
     * Sets the theme before setContentView, so the inflated views pick up the day or night style,
     * and loads the event types for the type sheet on the calling thread.
     */
    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        // binding must exist before initVariable and the other hooks, because all of them read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_event);

        database = StudentCalenderDatabase.getInstance(this);
        eventTypeList = database.eventTypeDao().getAllEventType();
    }

    /**
     * Prepares all form state. In edit mode the rule comes from the occurrence's transaction row
     * and the reminders from that row. In add mode it uses a midnight start, an end one year later
     * and no repeat. setAdapter depends on the eventReminderList built here.
     */
    @Override
    protected void initVariable() {
        intent = getIntent();
        // A non-null model means the screen edits an existing occurrence; null means a new event,
        // and then the eventtypemodel extra is expected.
        eventModel = intent.getParcelableExtra(AppConstant.eventmodel);
        calendar = Calendar.getInstance();
        // The week start preference fixes the order of repeatDayList, and therefore what each
        // stored index means.
        if ("Sunday".equals(AppPref.getWeek(context))) {
            repeatDayList.addAll(AppConstant.getDayFromSunday());
        } else {
            repeatDayList.addAll(AppConstant.getDayFromMonday());
        }
        if (eventModel != null) {
            binding.deleteEvent.setVisibility(View.VISIBLE);
            binding.setEventmodel(eventModel);

            String eventTypeColorCode = eventModel.getEventTypeColorCode();
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the stored color code must be a valid color string.
            binding.toolbar.setBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.subjectLayout.setBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.dateCard.setCardBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.cardColor.setCardBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.editEventName.setBackgroundColor(Color.parseColor(eventTypeColorCode));

            // The transaction row holds this occurrence's repeat rule: type, separation, custom
            // unit and weekday list. Later comparisons in saveEvent use these values to detect a
            // changed rule.
            eventTransaction = database.eventTransactionDao().getTransaction(eventModel.getEventTransactionId());
            recurringType = eventTransaction.getRecurringType();
            separationCount = eventTransaction.getSeparationCount();


            // The start is the tapped occurrence's own date, not the event's first start, so a
            // rule rebuilt on save begins from this occurrence.
            startMilliSecond = eventModel.getDate();
            endMilliSecond = eventModel.getEvent().getEventEndDateTime();

            Calendar getDate = Calendar.getInstance();
            getDate.setTimeInMillis(startMilliSecond);
            // The time label is filled only when the hour of day is non-zero. New events start at
            // 00:00, which leaves it empty.
            if (getDate.get(Calendar.HOUR_OF_DAY) != 0) {
                binding.editStartTime.setText(eventModel.startTime());

            }
            getDate.setTimeInMillis(endMilliSecond);
            if (getDate.get(Calendar.HOUR_OF_DAY) != 0) {
                binding.editEndTime.setText(eventModel.endTime());
            }

            binding.editStartDate.setText(eventModel.startDate());
            binding.editEndDate.setText(eventModel.endDate());

            // Reminders belong to a single transaction row, so only this occurrence's reminders
            // are loaded for editing.
            eventReminderList = database.eventReminderDao().getAllReminderByEventTransaction(eventModel.getEventTransactionId());
            binding.editType.setText(eventModel.getEventTypeName());

            customType = eventTransaction.getCustomRepeatType();
            // Both copies start from the saved days, so the custom dialog's draft begins where the
            // stored rule left off.
            resultLight = result = eventTransaction.getRepeatWeekDay();
            customString = flagArrayList.get(recurringType).getTitle();

            // Rebuilds the label for a custom rule. For example, separationCount 2, customType 1
            // and result "0,2" give "Repeats every 2 week, " followed by the texts of
            // repeatDayList items 0 and 2, joined by ", ".
            if (recurringType == AppConstant.custom) {
                customString = "";
                StringBuilder builder = new StringBuilder();
                builder.append("Repeats every");
                builder.append(" " + separationCount);
                builder.append(" " + repeatUnits[customType]);

                if (!result.isEmpty()) {
                    String[] repeatDays = result.split(",");
                    // Seeds list with the saved indexes, so toggling days in the dialog adds to or
                    // removes from them.
                    Collections.addAll(list, repeatDays);
                    for (String repeatDay : repeatDays) {
                        builder.append(", " + repeatDayList.get(Integer.parseInt(repeatDay)).getText());
                    }
                }
                customString = builder.toString();
            }

            binding.repeatTxt.setText(customString);

        } else {
            binding.deleteEvent.setVisibility(View.GONE);
            eventType = intent.getParcelableExtra(AppConstant.eventtypemodel);
            // The "ms" extra carries a chosen day; 0 means it was not supplied, and the current
            // time is used instead.
            long ms = intent.getLongExtra("ms", 0L);

            if (ms != 0) {
                startMilliSecond = ms;
            } else {
                startMilliSecond = System.currentTimeMillis();
            }

            binding.editType.setText(eventType.getEventTypeName());
            String eventTypeColorCode = eventType.getEventTypeColorCode();
            binding.toolbar.setBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.subjectLayout.setBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.dateCard.setCardBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.cardColor.setCardBackgroundColor(Color.parseColor(eventTypeColorCode));
            binding.editEventName.setBackgroundColor(Color.parseColor(eventTypeColorCode));

            // A new event starts with no repeat and a separation of 1, matching what the preset
            // repeat choices set.
            recurringType = AppConstant.doNotRepeat;
            separationCount = 1;
            eventReminderList = new ArrayList<>();
            binding.editType.setText(eventType.getEventTypeName());
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startMilliSecond);
            // Truncates the start to 00:00:00 on its day. For example, 14:35 on 5 March becomes
            // 00:00 on 5 March, which leaves the time label empty until a time is picked.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
            startMilliSecond = calendar.getTimeInMillis();

            // The default end is one year after the truncated start, for example 00:00 on 5 March
            // of the next year; this bounds how many rows a repeat rule creates.
            calendar.add(Calendar.YEAR, 1);
            endMilliSecond = calendar.getTimeInMillis();

            binding.editStartDate.setText(AppConstant.onlyDate.format(startMilliSecond));
            binding.setEventmodel(eventModel);
            binding.editEndDate.setText(AppConstant.onlyDate.format(endMilliSecond));
            // Item 0's title is the default label, matching the doNotRepeat type set above.
            customString = flagArrayList.get(0).getTitle();
            binding.repeatTxt.setText(customString);

            eventModelList = new ArrayList<>();
            integerList = new ArrayList<>();
            // An empty string means no weekdays are chosen; later code calls isEmpty and split on
            // these values, so they must not be null.
            resultLight = result = "";
        }
        // Default color for a subject created from this screen, replaced when a color is picked.
        subjectColorCode = getString(R.string.defaultColor);
    }

    /**
     * Routes the toolbar's navigation icon through onBackPressed, so the confirm-after-save rule
     * also applies there.
     */
    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handle click on toolbar back button icon event
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Once a save has started, leaving goes through a confirm dialog, which can also stop a
        // running recurrence loop through signal.
        if (saveAttempted) {
            conformDialogue();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks before deleting. It blocks the other guarded sheets while open, and both buttons reset
     * dialogShow; OK then runs deleteEvent.
     */
    private void deleteEventDialogue() {
        dialogShow = false;
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(deleteBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // Back or an outside tap cancels the dialog, and onCancel resets dialogShow; without this,
        // the guarded sheets would stay blocked.
        dialog.setOnCancelListener(this::onCancel);
        deleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                dialog.dismiss();
            }
        });
        deleteBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                dialog.dismiss();
                deleteEvent();
            }
        });
    }

    /**
     * Reuses the delete dialog layout with a relabelled button to confirm leaving after a save
     * attempt.
     */
    private void conformDialogue() {
        DialogDeleteBinding confirmBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(confirmBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        confirmBinding.txtSave.setText("CONFORM");
        dialog.setOnCancelListener(this::onCancel);
        confirmBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Stops any recurrence loop still running on the io thread at its next check, then
                // returns RESULT_OK so the caller refreshes.
                signal = true;
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The activity itself handles these clicks in onClick. The color button is not wired here;
     * createNewSubject wires it on the subject dialog.
     */
    @Override
    protected void setOnClicks() {
        binding.subjectClick.setOnClickListener(this);
        binding.startDateClick.setOnClickListener(this);
        binding.startTimeClick.setOnClickListener(this);
        binding.endDateClick.setOnClickListener(this);
        binding.endTimeClick.setOnClickListener(this);
        binding.typeClick.setOnClickListener(this);
        binding.addEventReminder.setOnClickListener(this);
        binding.repeatFlagClick.setOnClickListener(this);
        binding.saveEvent.setOnClickListener(this);
        binding.deleteEvent.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
    }

    /**
     * Binds the reminder list built in initVariable; removals only change that in-memory list
     * until saveEventReminder rewrites the stored reminders.
     */
    @Override
    protected void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(layoutManager);
        eventReminderAdapter = new EventReminderAdapter(context, eventReminderList, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                if (v.getId() == R.id.cancelReminder) {
                    // notifyItemRemoved must follow the list removal, so the adapter's positions
                    // stay in step with the data.
                    eventReminderList.remove(position);
                    eventReminderAdapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        binding.recycleView.setAdapter(eventReminderAdapter);
    }

    /**
     * Dispatches every registered click. Subject, type, color and delete open only while
     * dialogShow is true; the date, time, reminder and repeat pickers are not gated.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subjectClick:
                if (dialogShow) {
                    getSubject();
                }
                break;

            case R.id.typeClick:
                if (dialogShow) {
                    selectEventType();
                }
                break;

            case R.id.colorClick:
                if (dialogShow) {
                    selectColor();
                }
                break;

            case R.id.startDateClick:
                selectStartDate();
                break;

            case R.id.startTimeClick:
                selectStartTime();
                break;

            case R.id.endDateClick:
                selectEndDate();
                break;

            case R.id.endTimeClick:
                selectEndTime();
                break;

            case R.id.addEventReminder:
                openReminder();
                break;

            case R.id.repeatFlagClick:
                openRepeatDialogue();
                break;

            case R.id.saveEvent:
                saveEvent();
                break;

            case R.id.deleteEvent:
                // Delete needs an existing occurrence, so it does nothing in add mode, where the
                // button is also hidden.
                if (eventModel != null) {
                    if (dialogShow) {
                        deleteEventDialogue();
                    }
                }
                break;
        }
    }


    /**
     * When the event has more than one transaction row, the user chooses whether to delete the
     * whole event or to work from this occurrence's date. With a single row the event is deleted
     * at once. Both paths reschedule alarms and finish with RESULT_OK.
     */
    public void deleteEvent() {
        AlertDialog.Builder builder;
        // The count covers every transaction row of this event; more than one means it repeats, so
        // the delete scope has to be chosen.
        if (database.eventTransactionDao().getTotalTransaction(eventModel.getEvent().getEventId()) > 1) {
            builder = new AlertDialog.Builder(context);
            builder.setTitle("AlertDialog");

            String[] listItems = new String[]{"Delete all repeated events equal to this", "Delete this event and the next repeated events"};

            // Only choices 0 and 1 are stored, and checkedItem keeps its value between openings of
            // the dialog.
            builder.setSingleChoiceItems(listItems, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (i == 0 || i == 1) {
                        checkedItem = i;
                    }
                }
            });

            builder.setPositiveButton("SAVE", (dialog, which) -> {
                if (checkedItem == 0) {
                    // Choice 0 removes the Event record itself.
                    database.eventDao().deleteEvent(eventModel.getEvent());
                } else {
                    // Choice 1 passes this occurrence's date and the event id to
                    // deleteTransaction.
                    database.eventTransactionDao().deleteTransaction(eventModel.getDate(), eventModel.getEvent().getEventId());
                }
                // Cancels and then sets the alarms again, so the scheduled alarms follow the rows
                // that remain.
                AlarmUtil.cancelAlarm(context);
                AlarmUtil.setAlarm(context);
                intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            });
            builder.setNegativeButton("CANCEL", (dialog, which) -> {
            });
            builder.show();
        } else {
            database.eventDao().deleteEvent(eventModel.getEvent());
            AlarmUtil.cancelAlarm(context);
            AlarmUtil.setAlarm(context);
            intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Opens the event type sheet. A pick stores eventType, recolors the form with the type's color
     * and, when editing, writes the type id into the event, which saveEvent later persists.
     */
    private void selectEventType() {
        dialogShow = false;
        GeteventtypeviewBinding eventTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.geteventtypeview, null, false);
        BottomSheetDialog eventTypeDialog = new BottomSheetDialog(context);
        eventTypeDialog.setContentView(eventTypeBinding.getRoot());
        eventTypeDialog.show();
        // Cancelling the sheet goes through onCancel, which resets dialogShow.
        eventTypeDialog.setOnCancelListener(this);
        eventTypeBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                eventTypeDialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        eventTypeBinding.recycleview.setLayoutManager(layoutManager);
        eventTypeAdapter = new EventTypeAdapter(context, eventTypeList, true, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // In add mode, saveEvent reads eventType for the new Event's type id, so this
                // assignment decides the stored type.
                eventType = eventTypeList.get(position);
                dialogShow = true;
                eventTypeDialog.dismiss();
                if (eventModel != null) {
                    eventModel.getEvent().setEventTypeId(eventType.getEventTypeId());
                }
                binding.editType.setText(eventType.getEventTypeName());
                binding.toolbar.setBackgroundColor(Color.parseColor(eventType.getEventTypeColorCode()));
                binding.subjectLayout.setBackgroundColor(Color.parseColor(eventType.getEventTypeColorCode()));
                binding.dateCard.setCardBackgroundColor(Color.parseColor(eventType.getEventTypeColorCode()));
                binding.cardColor.setCardBackgroundColor(Color.parseColor(eventType.getEventTypeColorCode()));
                binding.editEventName.setBackgroundColor(Color.parseColor(eventType.getEventTypeColorCode()));
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        eventTypeBinding.recycleview.setAdapter(eventTypeAdapter);
    }


    /**
     * Shows the repeat choices. Each preset sets recurringType from its flag, resets
     * separationCount to 1, updates the label and closes; custom hands over to openCustomDialogue
     * instead of changing the rule here.
     */
    private void openRepeatDialogue() {
        RepeatBinding repeatBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.repeat, null, false);
        BottomSheetDialog repeatDialogue = new BottomSheetDialog(context);
        repeatDialogue.setContentView(repeatBinding.getRoot());
        repeatDialogue.show();
        repeatDialogue.setCanceledOnTouchOutside(true);

        // In edit mode the highlight shows the rule stored in the transaction row, not a choice
        // made earlier in this session and not yet saved.
        if (eventModel != null) {
            // This local shadows the field, so only the stored rule drives the highlight.
            int recurringType = eventTransaction.getRecurringType();
            for (AppConstant.recFlag recFlag : flagArrayList) {
                if (recFlag.getPos() == recurringType) {
                    switch (recFlag.getPos()) {
                        case 0:
                            repeatBinding.notRepeat.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                            break;
                        case 1:
                            repeatBinding.everyday.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                            break;
                        case 2:
                            repeatBinding.everyWeek.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                            break;
                        case 3:
                            repeatBinding.everyMonth.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                            break;
                        case 4:
                            repeatBinding.everyYear.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                            break;
                        case 5:
                            repeatBinding.custom.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                            break;
                    }
                }
            }
        }
        repeatBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatDialogue.dismiss();
            }
        });
        // Each preset handler sets only the repeat fields. result and customType keep their
        // values, and the rule comparisons in saveEvent include those fields.
        repeatBinding.notRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatBinding.notRepeat.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                recurringType = flagArrayList.get(0).getPos();
                separationCount = 1;
                customString = flagArrayList.get(0).getTitle();
                binding.repeatTxt.setText(customString);
                repeatDialogue.dismiss();
            }
        });
        repeatBinding.everyday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recurringType = flagArrayList.get(1).getPos();
                separationCount = 1;
                customString = flagArrayList.get(1).getTitle();
                binding.repeatTxt.setText(customString);
                repeatBinding.everyday.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                repeatDialogue.dismiss();
            }
        });
        repeatBinding.everyWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recurringType = flagArrayList.get(2).getPos();
                separationCount = 1;
                customString = flagArrayList.get(2).getTitle();
                binding.repeatTxt.setText(customString);
                repeatBinding.everyWeek.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                repeatDialogue.dismiss();
            }
        });
        repeatBinding.everyMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recurringType = flagArrayList.get(3).getPos();
                separationCount = 1;
                customString = flagArrayList.get(3).getTitle();
                binding.repeatTxt.setText(customString);
                repeatBinding.everyMonth.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                repeatDialogue.dismiss();
            }
        });
        repeatBinding.everyYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recurringType = flagArrayList.get(4).getPos();
                separationCount = 1;
                customString = flagArrayList.get(4).getTitle();
                binding.repeatTxt.setText(customString);
                repeatBinding.everyYear.setCardBackgroundColor(getResources().getColor(R.color.btnColor));
                repeatDialogue.dismiss();
            }
        });
        // Custom closes this sheet and passes flag 5's position, which becomes recurringType only
        // if the custom dialog is saved.
        repeatBinding.custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatDialogue.dismiss();
                openCustomDialogue(flagArrayList.get(5).getPos());
            }
        });
    }

    /**
     * Edits a custom rule as drafts: separationCountLight, customTypeLight and resultLight.
     * Closing without saving leaves the real fields unchanged; save commits all three and rebuilds
     * the repeat label from them.
     */
    private void openCustomDialogue(int code) {
        RecurringdialogueBinding recurringBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recurringdialogue, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(recurringBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        recurringBinding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ArrayAdapter<Integer> counterAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, AppConstant.getcounter());
        counterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        recurringBinding.countspinner.setAdapter(counterAdapter);
        // When editing a custom rule, the spinner starts at the stored count minus one, e.g. a
        // stored separation of 3 selects position 2. Otherwise it starts at the current
        // separationCount.
        int pos;
        if (eventModel != null && recurringType == AppConstant.custom) {
            pos = eventTransaction.getSeparationCount() - 1;
        } else {
            pos = counterAdapter.getPosition(separationCount);
        }
        recurringBinding.countspinner.setSelection(pos);
        recurringBinding.countspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The count is read back as position + 1, e.g. position 2 gives 3. A Spinner also
                // reports its initial selection, which seeds the draft without a tap.
                separationCountLight = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, repeatUnits);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        recurringBinding.weekspinner.setAdapter(unitAdapter);
        // New rules default to the week unit; an edited event uses its stored custom unit when its
        // weekday string is not null.
        int selectedUnit = AppConstant.everyCustomWeek;
        if (eventModel != null) {
            if (eventTransaction.getRepeatWeekDay() != null) {
                selectedUnit = eventTransaction.getCustomRepeatType();
            }
        }
        recurringBinding.weekspinner.setSelection(selectedUnit);
        recurringBinding.weekspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Day and month hide the weekday chooser. Week shows it, marks the days committed
                // in result and builds a chooser whose taps edit list and resultLight.
                switch (position) {
                    case 0:
                    case 2:
                        recurringBinding.linear2.setVisibility(View.GONE);
                        customTypeLight = position;
                        customString = repeatUnits[position];
                        break;
                    case 1:
                        recurringBinding.linear2.setVisibility(View.VISIBLE);
                        customTypeLight = position;

                        // The marks come from the committed result, so days toggled in an earlier
                        // unsaved session can still be shown as checked through the shared
                        // repeatDayList items.
                        if (!result.isEmpty()) {
                            String[] days = result.split(",");
                            for (String day : days) {
                                repeatDayList.get(Integer.parseInt(day)).setIschecked(true);
                            }
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                        recurringBinding.recycleview.setLayoutManager(layoutManager);
                        dayAadapter = new DayAadapter(context, repeatDayList, new ItemClick() {
                            @Override
                            public void onItemClick(int position) {
                                // Unchecking removes the day's index from list. Checking adds it
                                // and sorts, e.g. checking index 3 and then index 1 gives list
                                // ["1","3"].
                                if (repeatDayList.get(position).isIschecked()) {
                                    repeatDayList.get(position).setIschecked(false);
                                    String s = String.valueOf(repeatDayList.get(position).getPosition());

                                    Pattern pattern = Pattern.compile(s);

                                    Matcher matcher = pattern.matcher(resultLight);
                                    while (matcher.find()) {
                                        String value = resultLight.substring(matcher.start(), matcher.end());
                                        if (resultLight.contains(value)) {
                                            if (value.equalsIgnoreCase("1")) {
                                                resultLight = resultLight.replace(value, "");
                                            } else {
                                                resultLight = resultLight.replace("," + value, "");
                                            }
                                            list.remove(value);
                                        }
                                    }
                                } else {
                                    repeatDayList.get(position).setIschecked(true);
                                    list.addAll(Collections.singletonList(String.valueOf(repeatDayList.get(position).getPosition())));
                                    Collections.sort(list);
                                    resultLight = String.join(",", list);
                                }
                                // Whatever the branch did, resultLight ends as the comma join of
                                // list, e.g. "1,3", so list decides the draft.
                                resultLight = String.join(",", list);
                                Log.e("DATA", "onItemClick: " + resultLight);
                                dayAadapter.notifyDataSetChanged();
                            }
                        });
                        recurringBinding.recycleview.setAdapter(dayAadapter);
                        customString = repeatUnits[position];
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Commits the drafts and the custom code, then rebuilds the label the same way
        // initVariable does for a stored custom rule.
        recurringBinding.save.setOnClickListener(v -> {
            recurringType = code;
            separationCount = separationCountLight;
            customType = customTypeLight;
            result = resultLight;
            customString = "";
            StringBuilder builder = new StringBuilder();
            builder.append("Repeats every");
            builder.append(" " + separationCount);
            builder.append(" " + repeatUnits[customType]);
            if (!result.isEmpty()) {
                String[] repeatDays = result.split(",");
                for (String repeatDay : repeatDays) {
                    builder.append(", " + repeatDayList.get(Integer.parseInt(repeatDay)).getText());
                }
            }
            customString = builder.toString();
            binding.repeatTxt.setText(customString);
            dialog.dismiss();
        });
    }

    /**
     * Validates the name, then writes the Event. For a new event the rows are expanded after the
     * BackPressedAd callback. When editing, an unchanged rule and unchanged dates only update the
     * Event and its reminders; any change deletes the transaction rows through
     * deleteAllTransactionByEventWithDate and regenerates them.
     */
    private void saveEvent() {
        saveAttempted = true;
        String eventNames = binding.editEventName.getText().toString().trim();
        // A blank or whitespace-only name stops the save here; saveAttempted is already true, so
        // back now asks for confirmation.
        if (TextUtils.isEmpty(eventNames)) {
            binding.editEventName.setError("Event name Required");
            Snackbar snackbar = Snackbar.make(binding.coordinator, "Required Field", Snackbar.LENGTH_SHORT);
            if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
                snackbar.setBackgroundTint(getResources().getColor(R.color.black));
                snackbar.setTextColor(getResources().getColor(R.color.white));
            } else {
                snackbar.setBackgroundTint(getResources().getColor(R.color.white));
                snackbar.setTextColor(getResources().getColor(R.color.black));
            }
            snackbar.show();
            return;
        }
        String discription = binding.editDescription.getText().toString();
        if (eventModel != null) {
            event = eventModel.getEvent();
            eventModel.getEvent().setEventName(eventNames);
            eventModel.getEvent().setEventDescription(discription);

            // Nothing about the rule or dates changed, so only the event text and the occurrence's
            // reminders are updated. finish() does not return, and the checks below then find no
            // change and do nothing more.
            if ((recurringType == eventTransaction.getRecurringType()) && (startMilliSecond == eventModel.getDate()) && (endMilliSecond == eventModel.getEvent().getEventEndDateTime()) && (eventTransaction.getSeparationCount() == separationCount) && (eventTransaction.getCustomRepeatType() == customType) && TextUtils.equals(eventTransaction.getRepeatWeekDay(), result)) {

                database.eventDao().updateEvent(eventModel.getEvent());
                saveEventReminder(eventModel.getEventTransactionId());

                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // A new Event gets a fresh unique id, which every transaction row created in
            // createRecurring refers to.
            event = new Event();
            event.setEventId(AppConstant.getUniqueId());

            event.setEventName(eventNames);
            event.setEventStartDateTime(startMilliSecond);
            event.setEventEndDateTime(endMilliSecond);
            event.setEventTypeId(eventType.getEventTypeId());
            // subjectId stays null unless a subject was picked or created.
            event.setSubjectId(subjectId);
            event.setEventDescription(discription);

            database.eventDao().insertEvent(event);
        }
        if (eventModel != null) {
            // The dates and the repeat type are unchanged here; the inner test regenerates only
            // when the weekday list, the separation or the custom unit differs.
            if ((recurringType == eventTransaction.getRecurringType()) && (startMilliSecond == eventModel.getDate()) && (endMilliSecond == eventModel.getEvent().getEventEndDateTime())) {
                if (!TextUtils.equals(result, eventTransaction.getRepeatWeekDay()) || separationCount != eventTransaction.getSeparationCount() || customType != eventTransaction.getCustomRepeatType()) {
                    // Old rows keyed by this event and occurrence date are removed before
                    // createRecurring writes new ones, so the two sets do not overlap.
                    database.eventTransactionDao().deleteAllTransactionByEventWithDate(eventModel.getEvent().getEventId(), eventTransaction.getDate());
                    // The event's start only moves later. For example, a stored start on the 1st
                    // edited from an occurrence on the 10th becomes the 10th, while an earlier
                    // start keeps its stored value.
                    if (startMilliSecond > eventModel.getEvent().getEventStartDateTime()) {
                        eventModel.getEvent().setEventStartDateTime(startMilliSecond);
                    }
                    eventModel.getEvent().setEventEndDateTime(endMilliSecond);
                    database.eventDao().updateEvent(eventModel.getEvent());
                    // Hides the form and buttons while rows are generated, so no second save or
                    // delete can begin.
                    showProgress();
                    // createRecurring runs on an io thread; the main-thread callback only hides
                    // the progress bar.
                    disposable.add(Observable.fromCallable(() -> {
                                createRecurring();
                                return false;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                binding.progressbar.setVisibility(View.GONE);
                            }));
                }
            } else {
                // The dates or the repeat type changed, so the rows are rebuilt from this
                // occurrence on, just as in the branch above.
                database.eventTransactionDao().deleteAllTransactionByEventWithDate(eventModel.getEvent().getEventId(), eventTransaction.getDate());
                if (startMilliSecond > eventModel.getEvent().getEventStartDateTime()) {
                    eventModel.getEvent().setEventStartDateTime(startMilliSecond);
                }
                eventModel.getEvent().setEventEndDateTime(endMilliSecond);
                database.eventDao().updateEvent(eventModel.getEvent());
                showProgress();
                disposable.add(Observable.fromCallable(() -> {
                            createRecurring();
                            return false;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            binding.progressbar.setVisibility(View.GONE);

                        }));
            }
        } else {
            // For a new event, expansion starts in the BackScreen callback handed to
            // MainActivity.BackPressedAd; until that callback runs, only the Event row exists.
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    showProgress();
                    disposable.add(Observable.fromCallable(() -> {
                                createRecurring();
                                return false;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                binding.progressbar.setVisibility(View.GONE);
                            }));
                }
            });
        }
    }

    /**
     * Swaps the form for the progress bar and removes both action buttons during background work.
     */
    private void showProgress() {
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.saveEvent.setVisibility(View.GONE);
        binding.deleteEvent.setVisibility(View.GONE);
    }

    /**
     * Runs on an io thread. It writes one transaction row per occurrence from startMilliSecond up
     * to and including endMilliSecond, and stops early when signal is set. Reminders go to the row
     * dated at the start, or to the extra start row for weekly days that skip the start. It
     * finishes the activity with RESULT_OK.
     */
    private void createRecurring() {
        // This is the day that counts as a week boundary in the custom weekly stepping below. With
        // a Monday week start the boundary is MONDAY, otherwise SUNDAY.
        int weekStartDay = "Monday".equals(AppPref.getWeek(context)) ? Calendar.MONDAY : Calendar.SUNDAY;

        // No repeat: a single row on the start date with an empty weekday list, which also takes
        // the reminders. Recurring type and custom unit are not set on this row.
        if (recurringType == AppConstant.doNotRepeat) {
            EventTransaction eventTransaction = new EventTransaction();
            eventTransaction.setEventId(event.getEventId());
            eventTransaction.setEventTransactionId(AppConstant.getUniqueId());
            eventTransaction.setDate(startMilliSecond);
            eventTransaction.setSeparationCount(separationCount);
            eventTransaction.setRepeatWeekDay("");
            eventTransaction.setChecked(false);
            database.eventTransactionDao().insertEventTransaction(eventTransaction);
            saveEventReminder(eventTransaction.getEventTransactionId());
            Log.i("Transaction............", AppConstant.onlyDateTime.format(eventTransaction.getDate()));
        } else {
            long date = startMilliSecond;
            // Steps are counted from the start, so a start on the 31st gives the 31st, or a shorter
            // month's last day, every month, not the day of the first shorter month from then on.
            int count = 0;

            if (recurringType == AppConstant.custom) {
                // Custom rules step the calendar from the current date (weekly) or from the start
                // (other units), so it is reset to the start first.
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);

                // result.contains tests the start date's position in repeatDayList (its DAY_OF_WEEK
                // counted from the flag of position 0) inside the comma list. When days are chosen
                // for a weekly rule and the start day is not one of them, the start date still gets
                // its own row, and that row gets the reminders.
                if (customType == AppConstant.everyCustomWeek && !(result.isEmpty()) && !(result.contains(String.valueOf((calendar.get(Calendar.DAY_OF_WEEK) - repeatDayList.get(0).getFlag() + 7) % 7)))) {
                    EventTransaction eventTransaction = new EventTransaction();
                    eventTransaction.setEventId(event.getEventId());
                    eventTransaction.setEventTransactionId(AppConstant.getUniqueId());
                    eventTransaction.setChecked(false);
                    eventTransaction.setDate(date);
                    eventTransaction.setSeparationCount(separationCount);
                    eventTransaction.setRepeatWeekDay(result);
                    eventTransaction.setRecurringType(recurringType);
                    eventTransaction.setCustomRepeatType(customType);
                    database.eventTransactionDao().insertEventTransaction(eventTransaction);
                    saveEventReminder(eventTransaction.getEventTransactionId());
                }

                // Each pass writes at most one row and then moves date forward; a pass that only
                // steps writes nothing.
                while (date <= endMilliSecond && !signal) {
                    Log.i("TAG", "createRecurring");
                    EventTransaction eventTransaction = new EventTransaction();
                    eventTransaction.setChecked(false);
                    eventTransaction.setEventId(event.getEventId());
                    eventTransaction.setEventTransactionId(AppConstant.getUniqueId());
                    eventTransaction.setRecurringType(recurringType);
                    eventTransaction.setSeparationCount(separationCount);
                    calendar.setTimeInMillis(date);

                    // A weekly custom rule with chosen days walks day by day and writes a row on
                    // each chosen weekday.
                    if (customType == AppConstant.everyCustomWeek) {
                        if (!result.isEmpty()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            // Converts the list indexes into Calendar DAY_OF_WEEK flags
                            // concatenated as text. For example, if items 0 and 2 have flags 2 and
                            // 4, validDay is "24", and a Monday (DAY_OF_WEEK 2) matches.
                            String[] flagList = result.split(",");
                            for (String s : flagList) {
                                stringBuilder.append(repeatDayList.get(Integer.parseInt(s)).getFlag());
                            }
                            String validDay = stringBuilder.toString();
                            Log.i("DATA2", validDay);
                            if (validDay.contains(String.valueOf(calendar.get(Calendar.DAY_OF_WEEK)))) {
                                eventTransaction.setRepeatWeekDay(result);
                                eventTransaction.setCustomRepeatType(customType);
                                eventTransaction.setDate(date);
                                database.eventTransactionDao().insertEventTransaction(eventTransaction);
                                // Reminders attach only to the row dated exactly at the start.
                                if (date == startMilliSecond) {
                                    saveEventReminder(eventTransaction.getEventTransactionId());
                                }
                                Log.i("Transaction............" + separationCount, AppConstant.onlyDateTime.format(eventTransaction.getDate()));
                            }

                            // step day by day; at the week boundary skip the weeks in between
                            calendar.add(Calendar.DATE, 1);
                            date = calendar.getTimeInMillis();
                            // On reaching the week boundary, the step skips separationCount - 1
                            // more units. With a separation of 1 nothing extra is added; with 2,
                            // one full unit in between is skipped, so a week of rows is followed
                            // by a week without.
                            if (calendar.get(Calendar.DAY_OF_WEEK) == weekStartDay) {
                                calendar.add(repeatList[customType], separationCount - 1);
                                date = calendar.getTimeInMillis();
                            }
                        } else {
                            // A weekly rule with no chosen days writes one row per step, each step
                            // separationCount units from the previous row's date, e.g. every 2
                            // weeks from the start.
                            eventTransaction.setRepeatWeekDay("");
                            eventTransaction.setDate(date);
                            database.eventTransactionDao().insertEventTransaction(eventTransaction);
                            if (date == startMilliSecond) {
                                saveEventReminder(eventTransaction.getEventTransactionId());
                            }
                            // This step builds on the previous date, not on the start.
                            calendar.add(repeatList[customType], separationCount);
                            date = calendar.getTimeInMillis();
                            Log.i("Transaction............", AppConstant.onlyDateTime.format(eventTransaction.getDate()));
                        }
                    } else {
                        // Day and month custom rules write every step, storing the current weekday
                        // list and the unit on each row.
                        eventTransaction.setRepeatWeekDay(result);
                        eventTransaction.setCustomRepeatType(customType);
                        eventTransaction.setDate(date);
                        database.eventTransactionDao().insertEventTransaction(eventTransaction);
                        if (date == startMilliSecond) {
                            saveEventReminder(eventTransaction.getEventTransactionId());
                        }
                        // Each step is measured from the start: separationCount 2 gives offsets of
                        // 2, 4, 6 units for count 1, 2, 3.
                        calendar.setTimeInMillis(startMilliSecond);
                        calendar.add(repeatList[customType], separationCount * ++count);
                        date = calendar.getTimeInMillis();
                        Log.i("Transaction............", AppConstant.onlyDateTime.format(eventTransaction.getDate()));
                    }
                }
            } else {
                // Preset repeats (every day/week/month/year). The step unit comes from the chosen
                // flag's calender code, and the count from separationCount. Preset choices set
                // separationCount to 1, so a preset steps by 1.
                while (date <= endMilliSecond && !signal) {
                    Log.i("TAG", "createRecurring");
                    // Preset rows get an empty weekday list and no custom unit.
                    EventTransaction eventTransaction = new EventTransaction();
                    eventTransaction.setChecked(false);
                    eventTransaction.setEventId(event.getEventId());
                    eventTransaction.setEventTransactionId(AppConstant.getUniqueId());
                    eventTransaction.setSeparationCount(separationCount);
                    eventTransaction.setRepeatWeekDay("");
                    eventTransaction.setRecurringType(recurringType);
                    calendar.setTimeInMillis(date);
                    eventTransaction.setDate(date);
                    database.eventTransactionDao().insertEventTransaction(eventTransaction);
                    if (date == startMilliSecond) {
                        saveEventReminder(eventTransaction.getEventTransactionId());
                    }
                    calendar.setTimeInMillis(startMilliSecond);
                    // The flag's Calendar field and separationCount times the step number give the
                    // offset from the start. For example, a monthly preset from 31 January gives
                    // the end of February, then 31 March, then 30 April.
                    calendar.add(flagArrayList.get(recurringType).getCalenderCode(), separationCount * ++count);
                    date = calendar.getTimeInMillis();
                    Log.i("Transaction............", AppConstant.onlyDateTime.format(eventTransaction.getDate()));
                }
            }
        }

        // Reached after the loop ends or signal stops it; the rows already written stay in place.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces the edited occurrence's stored reminders with the current list, points each one at
     * the given row and reschedules all alarms. With an empty list, this call only clears the
     * reminders and reschedules.
     */
    public void saveEventReminder(String eventTransactionId) {
        // In edit mode the stored reminders are always deleted first, so saving twice does not
        // duplicate them, even when they are attached to a new row.
        if (eventModel != null) {
            database.eventReminderDao().deleteByTransaction(eventModel.getEventTransactionId());
        }
        if (!eventReminderList.isEmpty()) {
            for (int i = 0; i < eventReminderList.size(); i++) {
                EventReminder eventReminder = eventReminderList.get(i);
                // The same reminder objects are re-pointed and inserted, so a later call moves
                // them to another transaction id.
                eventReminder.setEventTransactionId(eventTransactionId);
                database.eventReminderDao().insertReminder(eventReminder);
            }

        }
        // Cancel and then set, so the alarm schedule reflects the reminders just written.
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.setAlarm(context);

    }

    /**
     * Chains a date picker into a 12-hour time picker, both starting from now; the chosen moment,
     * with seconds set to 0, becomes a new reminder in memory until the event is saved.
     */
    private void openReminder() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(AddEventActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Combines the picked date and time, e.g. 5 March with 9:30 gives 09:30:00
                        // that day.
                        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                        Long reminder = calendar.getTimeInMillis();

                        EventReminder eventReminder = new EventReminder();
                        eventReminder.setEventReminderId(AppConstant.getUniqueId());

                        eventReminder.setEventReminderDateTime(reminder);
                        // Only the list and the adapter change here; saveEventReminder writes it
                        // to the database during save.
                        eventReminderList.add(eventReminder);
                        eventReminderAdapter.notifyItemInserted(eventReminderList.size() - 1);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * Keeps the time of the current start, so only the date changes.
     */
    private void selectStartDate() {
        calendar.setTimeInMillis(startMilliSecond);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The three-field set leaves the hour and minute from startMilliSecond in place.
                calendar.set(year, month, dayOfMonth);
                startMilliSecond = calendar.getTimeInMillis();
                calendar.setTimeInMillis(startMilliSecond);
                binding.editStartDate.setText(AppConstant.onlyDate.format(startMilliSecond));
                // These parts feed selectStartTime's rebuild, although that method also reads them
                // again when it opens.
                starYear = year;
                startMonth = month;
                startDay = dayOfMonth;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * Picks a time on the current start day in a 12-hour picker and keeps the date, e.g. a start
     * of 5 March 00:00 set to 9:30 becomes 5 March 09:30.
     */
    private void selectStartTime() {
        calendar.setTimeInMillis(startMilliSecond);
        // The date parts are read when the picker opens, so the time lands on the day start shows
        // at that moment.
        starYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(starYear, startMonth, startDay, hourOfDay, minute);
                startMilliSecond = calendar.getTimeInMillis();
                calendar.setTimeInMillis(startMilliSecond);
                binding.editStartTime.setText(AppConstant.onlyTime.format(startMilliSecond));
                startHourOfDay = hourOfDay;
                startMinute = minute;
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Keeps the time of the current end, so only the date changes.
     */
    private void selectEndDate() {
        // Starts the picker at the current end date and keeps the end's time of day through the
        // three-field set.
        calendar.setTimeInMillis(endMilliSecond);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                endMilliSecond = calendar.getTimeInMillis();
                calendar.setTimeInMillis(endMilliSecond);
                binding.editEndDate.setText(AppConstant.onlyDate.format(endMilliSecond));
                endYear = year;
                endMonth = month;
                endDay = dayOfMonth;
                calendar.set(endYear, endMonth, endDay);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The picker refuses dates before the start, so the end date cannot be picked earlier than
        // the start date.
        datePickerDialog.getDatePicker().setMinDate(startMilliSecond);
        datePickerDialog.show();
    }

    /**
     * Picks the end's time on its current day in a 12-hour picker, rebuilding endMilliSecond from
     * the day parts read when it opens.
     */
    private void selectEndTime() {
        calendar.setTimeInMillis(endMilliSecond);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(endYear, endMonth, endDay, hourOfDay, minute);
                endMilliSecond = calendar.getTimeInMillis();
                calendar.setTimeInMillis(endMilliSecond);
                binding.editEndTime.setText(AppConstant.onlyTime.format(endMilliSecond));
                endHourOfDay = hourOfDay;
                endMinute = minute;
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Reloads subjects each time. An empty table shows a themed snackbar; otherwise a sheet lets
     * the user pick one, which sets subjectId and the label and, when editing, writes the id into
     * the event.
     */
    private void getSubject() {
        subjectList = database.subjectDao().getAllSubjects();
        if (!(subjectList.isEmpty())) {
            dialogShow = false;
            GetsubjectviewBinding getsubjectviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.getsubjectview, null, false);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(getsubjectviewBinding.getRoot());
            bottomSheetDialog.show();
            bottomSheetDialog.setOnCancelListener(this::onCancel);
            // The add-new button is hidden, though its listener, which opens createNewSubject, is
            // still attached.
            getsubjectviewBinding.addNewSubject.setVisibility(View.GONE);
            getsubjectviewBinding.addNewSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogShow = true;
                    bottomSheetDialog.dismiss();
                    createNewSubject();
                }
            });
            getsubjectviewBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogShow = true;
                    bottomSheetDialog.dismiss();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            getsubjectviewBinding.recycleview.setLayoutManager(layoutManager);
            subjectAdapter = new SubjectAdapter(context, subjectList, new ItemClick() {
                @Override
                public void onItemClick(int position) {
                    String subjectName = subjectList.get(position).getSubjectName();
                    // For a new event, saveEvent reads subjectId; when editing, the event object
                    // is changed here and stored on save.
                    subjectId = subjectList.get(position).getSubjectId();
                    if (eventModel != null) {
                        eventModel.getEvent().setSubjectId(subjectId);
                    }
                    binding.editSubjectName.setText(subjectName);
                    dialogShow = true;
                    bottomSheetDialog.dismiss();
                }
            });
            getsubjectviewBinding.recycleview.setAdapter(subjectAdapter);
        } else {
            Snackbar snackbar = Snackbar.make(binding.coordinator, "There are no saved subject", Snackbar.LENGTH_SHORT);
            if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
                snackbar.setBackgroundTint(getResources().getColor(R.color.black));
                snackbar.setTextColor(getResources().getColor(R.color.white));
            } else {
                snackbar.setBackgroundTint(getResources().getColor(R.color.white));
                snackbar.setTextColor(getResources().getColor(R.color.black));
            }
            snackbar.show();
        }
    }

    /**
     * Shows a form for a new subject. Save needs a name, stores the subject at once with the
     * current subjectColorCode, and selects it for this event.
     */
    private void createNewSubject() {
        subjectDialogue = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.addsubjectdialogue, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(subjectDialogue.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        subjectDialogue.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The color button goes through the activity's onClick, so it opens selectColor only while
        // dialogShow is true.
        subjectDialogue.colorClick.setOnClickListener(this);
        subjectDialogue.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subjectName = subjectDialogue.editSubjectName.getText().toString().trim();
                if (subjectName.isEmpty()) {
                    subjectDialogue.editSubjectName.setError("Name Required");
                    return;
                }

                String teachersName = subjectDialogue.editTeachersName.getText().toString();
                // The subject is inserted right away, so it stays in the table even if the event
                // is never saved.
                subjectId = AppConstant.getUniqueId();
                if (eventModel != null) {
                    eventModel.getEvent().setSubjectId(subjectId);
                }
                Subject subject = new Subject(subjectId, subjectName, subjectColorCode, teachersName);
                database.subjectDao().insertSubject(subject);
                binding.editSubjectName.setText(subjectName);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a four-column color grid; a pick sets subjectColorCode and tints the new-subject
     * form's color card.
     */
    private void selectColor() {
        dialogShow = false;
        ColorDialogBinding colorBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.color_dialog, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(colorBinding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        GridLayoutManager grid = new GridLayoutManager(context, 4);
        colorBinding.colorRecycle.setLayoutManager(grid);
        colorList = AppConstant.getColorCode();
        bottomSheetDialog.setOnCancelListener(this);

        colorAdapter = new ColorAdapter(context, colorList, new ItemClick() {
            @Override
            public void onItemClick(int position) {
                subjectColorCode = colorList.get(position);
                // Reads subjectDialogue, which createNewSubject sets; the color button that opens
                // this sheet belongs to that dialog.
                subjectDialogue.cardColor.setCardBackgroundColor(Color.parseColor(subjectColorCode));
                dialogShow = true;
                bottomSheetDialog.dismiss();
            }
        });
        colorBinding.colorRecycle.setAdapter(colorAdapter);

        colorBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow = true;
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Disposing the subscriptions means the main-thread callback that hides the progress bar is
     * not delivered after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    /**
     * Any dialog that registers this listener frees the guarded sheets again when it is cancelled
     * by back or an outside tap.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        dialogShow = true;
    }
}

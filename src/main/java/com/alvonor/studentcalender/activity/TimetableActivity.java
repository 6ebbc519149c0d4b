/*
 * Shows the user's weekly timetable as coloured blocks in a WeekView, with a seven-column weekday
 * header above it. Rows are read from the database into timetableList, and fillEvent turns each
 * row into one WeekViewEvent dated inside the current week, using the stored weekday and time of
 * day. The month listener then serves those events to the view. Adding, editing and deleting go
 * through AddTimeTableActivity, and each result patches timetableList and events in place before
 * the view is refreshed. On back, the change flag and, when set, the updated list are returned to
 * the caller.
 */
package com.alvonor.studentcalender.activity;

import static java.util.Calendar.MONDAY;
import static java.util.Calendar.SUNDAY;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.bumptech.glide.Glide;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.adapter.WeekDayAdapter;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AdConstant;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.dailyAlarm.AlarmUtil;
import com.alvonor.studentcalender.dailyAlarm.EditRecordDialogListner;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.ActivityTimetableBinding;
import com.alvonor.studentcalender.databinding.WeekdialogueBinding;
import com.alvonor.studentcalender.model.TimeTableModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimetableActivity extends BaseActivityBinding implements WeekView.EventClickListener, WeekView.EventLongPressListener, WeekView.EmptyViewClickListener {
    /**
     * Assigned in setBinding, which must run before any other step that touches views.
     */
    ActivityTimetableBinding binding;
    StudentCalenderDatabase database;
    /**
     * Header entries for the grid, one per weekday in display order, filled by fillDataFirst.
     */
    List<AppConstant.weekdays> days;
    Intent intent;
    /**
     * In-memory copy of the timetable rows, kept in step with events by every add, edit and delete
     * path; returned to the caller on back when change is true.
     */
    public ArrayList<TimeTableModel> timetableList;
    WeekDayAdapter adapter;
    /**
     * Backing list that the month listener filters; every entry is dated within the current week,
     * so only the month or months that week touches return events.
     */
    List<WeekViewEvent> events;
    /**
     * Set by any successful add, edit or delete result and read in onBackPressed to decide whether
     * the list is sent back.
     */
    boolean change = false;

    @Override
    protected void setBinding() {

        // The theme is chosen before setContentView so the layout inflates with the chosen style.
        if (AppPref.getDayNightTheme(TimetableActivity.this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(TimetableActivity.this, R.layout.activity_timetable);
        database = StudentCalenderDatabase.getInstance(TimetableActivity.this);
        binding.weekView.setOnEventClickListener(this);

        // The WeekView's first column follows the same Monday/Sunday preference that fillDataFirst
        // and fillEvent use, so the header and the event dates line up.
        if (AppPref.getWeek(context).equals(AppConstant.MONDAY)) {
            binding.weekView.setFirstDayOfWeek(MONDAY);
        } else {
            binding.weekView.setFirstDayOfWeek(SUNDAY);
        }
        binding.weekView.setEmptyViewClickListener(this);
        binding.weekView.setLineShow(true);
        AdConstant.loadBanner(TimetableActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    protected void initVariable() {
        days = new ArrayList<>();
        events = new ArrayList<>();
        intent = getIntent();
        fillDataFirst();
        setAdapter();
    }


    /**
     * Builds seven weekday entries for the current week, each holding the millis of that date plus
     * its day label.
     */
    private void fillDataFirst() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());


        if (AppPref.getWeek(context).equals(AppConstant.MONDAY)) {
            calendar.setFirstDayOfWeek(MONDAY);
        } else {
            calendar.setFirstDayOfWeek(SUNDAY);
        }


        // With the week start already set, moving DAY_OF_WEEK to that weekday lands on the start
        // of the current week. For example, on a Sunday with Monday as the first day, this goes
        // back six days.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // Steps one day at a time, so the entries run in display order, such as Monday through
        // Sunday when the preference is Monday.
        for (int i = 0; i < 7; i++) {
            long time = calendar.getTimeInMillis();
            days.add(new AppConstant.weekdays(time, AppConstant.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))));
            calendar.add(Calendar.DATE, 1);
        }
    }


    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimetableActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The change flag is always written, but the list is attached only when something changed.
        intent.putExtra(AppConstant.isChanged, change);
        if (change) {
            intent.putParcelableArrayListExtra("eventList", timetableList);
        }
        // The result is set before the rate branch, so the caller receives it even when the rate
        // dialog is shown in place of finishing.
        setResult(Activity.RESULT_OK, intent);
        // The rate dialog appears at most once per trigger, because isRate is cleared here. While
        // it shows, super.onBackPressed is not called, so the screen stays open.
        if (!AppPref.IsRateUSAction() && SplashActivity.isRate) {
            SplashActivity.isRate = false;
            SplashActivity.isRateFlag = true;
            AppConstant.showDialogRateAction(TimetableActivity.this, false);

        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void setOnClicks() {


        binding.addTimeTable.setOnClickListener(this::onClick);

    }

    @Override
    protected void initMethods() {
        Init();
    }

    /**
     * Runs after initVariable, so events is already an empty list when fillEvent adds to it. The
     * database read here happens on the calling thread.
     */
    private void Init() {

        this.timetableList = new ArrayList<>();

        timetableList.addAll(database.timeTableDao().getAllTimeTable());
        isAvailable();
        fillEvent();
        // The listener filters the shared events list each time it is asked. The edit and delete
        // handlers below change that list and then call notifyDatasetChanged, so the next reload
        // reflects them.
        binding.weekView.setMonthChangeListener(new MonthLoader.MonthChangeListener() {
            @Override
            public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
                // Return the events that start or end in the requested month.
                List<WeekViewEvent> matchedEvents = new ArrayList<WeekViewEvent>();
                for (WeekViewEvent event : events) {
                    if (eventMatches(event, newYear, newMonth)) {
                        matchedEvents.add(event);
                    }
                }
                return matchedEvents;
            }
        });
    }

    /**
     * startTime and endTime are only used to read hour and minute from stored millis, so they are
     * reused across rows. startCal and endCal are created fresh per row, so each event gets its
     * own Calendar objects.
     */
    private void fillEvent() {
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        WeekViewEvent event;
        for (int i = 0; i < timetableList.size(); i++) {

            Calendar c = Calendar.getInstance();
            if (AppPref.getWeek(context).equals(AppConstant.MONDAY)) {
                c.setFirstDayOfWeek(MONDAY);
            } else {
                c.setFirstDayOfWeek(SUNDAY);
            }
            // Anchors c at the start of the current week under the user's preference. The inner
            // loop then walks the seven days of that week.
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            for (int j = 0; j < 7; j++) {
                // dayFlag is stored zero-based and Calendar.DAY_OF_WEEK is one-based from Sunday.
                // For example, dayFlag 1 matches DAY_OF_WEEK 2, which is Monday, so each row
                // yields exactly one event in this week.
                if (timetableList.get(i).getTimetable().getDayFlag() + 1 == c.get(Calendar.DAY_OF_WEEK)) {
                    startCal.setTimeInMillis(c.getTimeInMillis());
                    startTime.setTimeInMillis(timetableList.get(i).getTimetable().getStartTime());
                    // Only hour and minute are copied from the stored start millis; the date comes
                    // from the matched weekday, and seconds and millis keep the values from
                    // Calendar.getInstance.
                    startCal.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                    startCal.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));

                    // An end time of 0 means none was saved, so the block defaults to 45 minutes.
                    // For example, a start of 09:30 gives an end of 10:15.
                    if (timetableList.get(i).getTimetable().getEndTime() == 0) {
                        endCal.setTimeInMillis(startCal.getTimeInMillis());
                        endCal.add(Calendar.MINUTE, 45);
                    } else {
                        endCal.setTimeInMillis(c.getTimeInMillis());
                        endTime.setTimeInMillis(timetableList.get(i).getTimetable().getEndTime());
                        endCal.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                        endCal.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
                    }

                    Log.e("startTime", timetableList.get(i).getSubjectName() + "==>" + AppConstant.FILE_DATE_FORMAT.format(startCal.getTime()) + "===> End=" + AppConstant.FILE_DATE_FORMAT.format(endCal.getTime()));
                    // The event id is the timetable id, which openDialog later uses to load the
                    // full model from the database.
                    event = new WeekViewEvent(timetableList.get(i).getTimetable().getTimeTableId(), timetableList.get(i).getSubjectName(), startCal, endCal);
                    // Color.parseColor throws IllegalArgumentException if the stored colour code
                    // is not a parseable colour string such as "#RRGGBB".
                    event.setColor(Color.parseColor(timetableList.get(i).getSubjectColorCode()));
                    events.add(event);
                }
                c.add(Calendar.DATE, 1);

            }
        }
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        if (event != null) {
            openDialog(event);

        }
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {

    }


    /**
     * Opens the add screen pre-filled from the tapped slot. dayFlag here is the raw Calendar
     * value, 1 for Sunday through 7 for Saturday, and "Calendar" carries the tapped moment in
     * millis.
     */
    @Override
    public void onEmptyViewClicked(Calendar time) {
        Intent intent = new Intent(TimetableActivity.this, AddTimeTableActivity.class);
        long millie = time.getTimeInMillis();
        intent.putExtra("dayFlag", time.get(Calendar.DAY_OF_WEEK));
        intent.putExtra("Calendar", millie);
        activityLauncher.launch(intent, result -> {
            // Only RESULT_OK is handled; the result must carry the saved model under
            // AppConstant.timetablemodel.
            if (result.getResultCode() == Activity.RESULT_OK) {
                change = true;
                TimeTableModel modell = result.getData().getParcelableExtra(AppConstant.timetablemodel);
                timetableList.add(modell);
                Calendar c = Calendar.getInstance();
                if (AppPref.getWeek(context).equals(AppConstant.MONDAY)) {
                    c.setFirstDayOfWeek(MONDAY);
                } else {
                    c.setFirstDayOfWeek(SUNDAY);
                }
                // The first set anchors c to the start of the current week under the preference.
                // The second set moves it to the saved weekday inside that same week, using the
                // same dayFlag + 1 mapping as fillEvent.
                c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                c.set(Calendar.DAY_OF_WEEK, modell.getTimetable().getDayFlag() + 1);
                Calendar endTime = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();
                Calendar startCal = Calendar.getInstance();
                Calendar startTime = Calendar.getInstance();
                startCal.setTimeInMillis(c.getTimeInMillis());
                startTime.setTimeInMillis(modell.getTimetable().getStartTime());
                startCal.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                startCal.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));
                if (modell.getTimetable().getEndTime() == 0) {
                    endCal.setTimeInMillis(startCal.getTimeInMillis());
                    endCal.add(Calendar.MINUTE, 45);
                } else {
                    endCal.setTimeInMillis(c.getTimeInMillis());
                    endTime.setTimeInMillis(modell.getTimetable().getEndTime());
                    endCal.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                    endCal.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
                }
                WeekViewEvent event = new WeekViewEvent(modell.getTimetable().getTimeTableId(), modell.getSubjectName(), startCal, endCal);
                event.setColor(Color.parseColor(modell.getSubjectColorCode()));
                events.add(event);
                binding.weekView.notifyDatasetChanged();
            }
        });

    }

    /**
     * Toggles between the week grid with its header and the empty-state layout. It is called after
     * the initial load, after an add from the button and after a delete, so the empty image
     * appears once the last row is gone.
     */
    public void isAvailable() {
        if (timetableList.size() > 0) {
            binding.weekView.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

        } else {
            binding.weekView.setVisibility(View.GONE);
            binding.recycleView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            // The placeholder image is loaded only in the empty state.
            Glide.with(binding.imgNoData).load(R.drawable.noevent).into(binding.imgNoData);
        }
    }

    /**
     * WeekView passes a one-based month, while Calendar.MONTH is zero-based, hence month - 1. For
     * example, a request for March (3) matches Calendar.MONTH 2. An event counts if either its
     * start or its end falls in the month.
     */
    private boolean eventMatches(WeekViewEvent event, int year, int month) {
        return (event.getStartTime().get(Calendar.YEAR) == year && event.getStartTime().get(Calendar.MONTH) == month - 1) || (event.getEndTime().get(Calendar.YEAR) == year && event.getEndTime().get(Calendar.MONTH) == month - 1);
    }

    @Override
    protected void setAdapter() {
        // Seven columns put the seven fillDataFirst entries in one row above the week grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        binding.recycleView.setLayoutManager(layoutManager);

        // Taps on header days do nothing.
        adapter = new WeekDayAdapter(context, days, false, new ItemClick() {
            @Override
            public void onItemClick(int position) {

            }
        });
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * The exact-alarm check runs only when SDK_INT is above TIRAMISU. On earlier versions the add
     * screen opens at once.
     */
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                // The positive choice only opens system settings and does not open the add screen;
                // the negative choice continues without the permission.
                AppConstant.openPermissionDialog(context, new EditRecordDialogListner() {
                    @Override
                    public void setPositiveClick() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void setNegativeClick() {
                        performAction();
                    }
                });
            } else {
                performAction();
            }
        } else {
            performAction();
        }
    }

    /**
     * Opens a blank add screen. On success it flags a rate prompt for the next back press, appends
     * the new model and its event, then refreshes both the grid and the empty-state layout.
     */
    private void performAction() {
        Intent intent = new Intent(TimetableActivity.this, AddTimeTableActivity.class);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                SplashActivity.isRate=true;
                change = true;
                TimeTableModel modell = result.getData().getParcelableExtra(AppConstant.timetablemodel);
                timetableList.add(modell);
                Calendar c = Calendar.getInstance();
                if (AppPref.getWeek(context).equals(AppConstant.MONDAY)) {
                    c.setFirstDayOfWeek(MONDAY);
                } else {
                    c.setFirstDayOfWeek(SUNDAY);
                }
                // Same two-step weekday placement as in onEmptyViewClicked: anchor to the start of
                // the current week, then jump to the saved day.
                c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                c.set(Calendar.DAY_OF_WEEK, modell.getTimetable().getDayFlag() + 1);
                Calendar endTime = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();
                Calendar startCal = Calendar.getInstance();
                Calendar startTime = Calendar.getInstance();
                startCal.setTimeInMillis(c.getTimeInMillis());
                startTime.setTimeInMillis(modell.getTimetable().getStartTime());
                startCal.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                startCal.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));
                if (modell.getTimetable().getEndTime() == 0) {
                    endCal.setTimeInMillis(startCal.getTimeInMillis());
                    endCal.add(Calendar.MINUTE, 45);
                } else {
                    endCal.setTimeInMillis(c.getTimeInMillis());
                    endTime.setTimeInMillis(modell.getTimetable().getEndTime());
                    endCal.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                    endCal.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
                }
                WeekViewEvent event = new WeekViewEvent(modell.getTimetable().getTimeTableId(), modell.getSubjectName(), startCal, endCal);
                event.setColor(Color.parseColor(modell.getSubjectColorCode()));
                events.add(event);
                binding.weekView.notifyDatasetChanged();
                isAvailable();
            }
        });
    }

    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        // A "package:" URI with this app's package name points the settings screen at this app.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addTimeTable) {
            openAlarmPermissionDialog();
        }
    }

    /**
     * Shows the name and time range of the tapped event in a centred, full-width dialog. Its view
     * action opens the edit screen for that event.
     */
    private void openDialog(WeekViewEvent event) {
        WeekdialogueBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.weekdialogue, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        // getWindow can return null, so the layout, gravity and transparent background are applied
        // only when a window exists.
        if (window != null) {

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setGravity(Gravity.CENTER);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        dialogBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Formats the start and end of the event as times only, such as "09:30 - 10:15".
        String time = AppConstant.onlyTime.format(AppConstant.getMillieFromCalender(event.getStartTime())) + " - "
                + AppConstant.onlyTime.format(AppConstant.getMillieFromCalender(event.getEndTime()));
        dialogBinding.subjectname.setText(event.getName());
        dialogBinding.startDate.setText(time);
        dialogBinding.viewTimeTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(context, AddTimeTableActivity.class);
                // The model is looked up by the event id, which equals the timetable id set when
                // the event was built.
                TimeTableModel selectedModel = database.timeTableDao().getTimeTableById(event.getId());
                intent.putExtra(AppConstant.timetablemodel, selectedModel);
                activityLauncher.launch(intent, result -> {
                    // The delete result code is checked separately from RESULT_OK; both branches
                    // expect the model under AppConstant.timetablemodel.
                    if (result.getResultCode() == AppConstant.deletetimetablecode) {
                        change = true;
                        TimeTableModel modell =  result.getData().getParcelableExtra(AppConstant.timetablemodel);
                        // remove finds the entry through TimeTableModel's equals, because the
                        // returned model is a separate object from the one held in the list.
                        timetableList.remove(modell);
                        database.timeTableDao().deleteTimeTable(modell.getTimetable());
                        // Alarms are cancelled and rescheduled after the row is deleted from the
                        // database, so the schedule is rebuilt without it.
                        AlarmUtil.cancelAlarm(context);
                        AlarmUtil.setAlarm(context);
                        // The event captured from the tap is removed by reference, which drops
                        // exactly the block that opened this dialog.
                        events.remove(event);
                        binding.weekView.notifyDatasetChanged();
                        isAvailable();
                    }
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        change = true;
                        TimeTableModel modell = result.getData().getParcelableExtra(AppConstant.timetablemodel);
                        // indexOf relies on equals matching the edited model to its old entry;
                        // replacing at that index keeps list order stable.
                        timetableList.set(timetableList.indexOf(modell), modell);
                        Calendar c = Calendar.getInstance();
                        if (AppPref.getWeek(context).equals(AppConstant.MONDAY)) {
                            c.setFirstDayOfWeek(MONDAY);
                        } else {
                            c.setFirstDayOfWeek(SUNDAY);
                        }
                        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                        c.set(Calendar.DAY_OF_WEEK, modell.getTimetable().getDayFlag() + 1);
                        Calendar endTime = Calendar.getInstance();
                        Calendar endCal = Calendar.getInstance();
                        Calendar startCal = Calendar.getInstance();
                        Calendar startTime = Calendar.getInstance();
                        startCal.setTimeInMillis(c.getTimeInMillis());
                        startTime.setTimeInMillis(modell.getTimetable().getStartTime());
                        startCal.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                        startCal.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));
                        if (modell.getTimetable().getEndTime() == 0) {
                            endCal.setTimeInMillis(startCal.getTimeInMillis());
                            endCal.add(Calendar.MINUTE, 45);
                        } else {
                            endCal.setTimeInMillis(c.getTimeInMillis());
                            endTime.setTimeInMillis(modell.getTimetable().getEndTime());
                            endCal.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                            endCal.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
                        }
                        WeekViewEvent editedEvent = new WeekViewEvent(modell.getTimetable().getTimeTableId(), modell.getSubjectName(), startCal, endCal);
                        editedEvent.setColor(Color.parseColor(modell.getSubjectColorCode()));
                        // The edited event replaces the tapped event at the same position, so the
                        // two lists keep matching order.
                        events.set(events.indexOf(event), editedEvent);
                        binding.weekView.notifyDatasetChanged();
                    }
                });
            }
        });
    }
}

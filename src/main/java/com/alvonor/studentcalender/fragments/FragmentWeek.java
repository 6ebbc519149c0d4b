/*
 * Shows a seven-day strip of dates above a WeekView and draws each stored timetable entry as an
 * event in the current week. onCreateView builds the strip from today's week, loads every
 * timetable row, and turns each into a WeekViewEvent in the shared events list. The WeekView pulls
 * events month by month through the listener registered in init. The arrow buttons move a shared
 * Calendar cursor to page the date strip. Tapping an event opens a dialog that can launch the
 * editor; its result removes or rebuilds that event in place. Tapping empty space opens the
 * timetable list, whose result replaces all events.
 */
package com.alvonor.studentcalender.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.activity.AddTimeTableActivity;
import com.alvonor.studentcalender.activity.MainActivity;
import com.alvonor.studentcalender.activity.TimetableActivity;
import com.alvonor.studentcalender.adapter.WeekDayAdapter;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.ItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.FragmentweekBinding;
import com.alvonor.studentcalender.databinding.WeekdialogueBinding;
import com.alvonor.studentcalender.model.TimeTableModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentWeek extends Fragment implements View.OnClickListener, WeekView.EmptyViewClickListener, WeekView.EventClickListener, WeekView.EventLongPressListener {
    FragmentweekBinding binding;
    WeekDayAdapter adapter;
    /**
     * The seven dates shown in the strip, first day of the week first; the adapter holds this same
     * list, so it is cleared and refilled rather than replaced.
     */
    List<AppConstant.weekdays> days;

    StudentCalenderDatabase database;
    /**
     * Paging cursor shared by fillDataFirst, getWeek and getPreviousWeek. After a week is built it
     * points at the first day of the following week.
     */
    Calendar calendar;
    /**
     * Timetable rows the events are built from; kept in step with events when entries are edited
     * or deleted.
     */
    public List<TimeTableModel> timetableList;
    /**
     * Every event the WeekView can show; the month listener filters this list on each request.
     */
    List<WeekViewEvent> events = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmentweek, container, false);
        // The preference picks Monday or Sunday as the week start; any value other than MONDAY
        // falls back to Sunday.
        if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
            binding.weekView.setFirstDayOfWeek(Calendar.MONDAY);
        } else {
            binding.weekView.setFirstDayOfWeek(Calendar.SUNDAY);
        }
        database = StudentCalenderDatabase.getInstance(getActivity());
        View view = binding.getRoot();
        days = new ArrayList<>();
        timetableList = new ArrayList<>();
        // fillDataFirst must run before setAdapter, because the adapter is handed the days list it
        // fills.
        fillDataFirst();
        setAdapter();
        init();

        binding.leftClick.setOnClickListener(this);
        binding.rightClick.setOnClickListener(this);
        binding.weekView.setOnEventClickListener(this);
        binding.weekView.setEventLongPressListener(this);
        binding.weekView.setEmptyViewClickListener(this);
        return view;
    }

    private void fillDataFirst() {
        // Starts from now and moves back to the first day of the current week. For example, on a
        // Thursday with a Monday start, this gives that week's Monday.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        }
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

        for (int i = 0; i < 7; i++) {
            long millie = calendar.getTimeInMillis();
            // The today line is only switched on here, never off, since this runs for the current
            // week.
            if (isToday(millie)) {
                binding.weekView.setLineShow(true);
            }


            days.add(new AppConstant.weekdays(millie, AppConstant.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))));
            // After seven steps the cursor rests on the next week's first day, which getWeek
            // relies on when the right arrow is pressed.
            calendar.add(Calendar.DATE, 1);
        }
        // The header shows first and last dates of the strip, taken from entries 0 and 6.
        StringBuilder week = new StringBuilder(AppConstant.dateMonth.format(days.get(0).getMillie()) + " - " + AppConstant.dateMonth.format(days.get(6).getMillie()));

        binding.week.setText("" + week);
    }

    private void setAdapter() {

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        binding.recycleview.setLayoutManager(layoutManager);

        // Day taps are ignored; the adapter only displays dates.
        adapter = new WeekDayAdapter(getActivity(), days, true, new ItemClick() {
            @Override
            public void onItemClick(int pos) {
            }
        });

        binding.recycleview.setAdapter(adapter);
    }

    public void init() {
        // Reads all stored rows synchronously before building events, so the listener set below
        // already has data on its first call.
        timetableList.addAll(database.timeTableDao().getAllTimeTable());
        fillEvent();

        //Set Month Change Lisenter
        binding.weekView.setMonthChangeListener(new MonthLoader.MonthChangeListener() {
            @Override
            public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
                // Populate the week view with the events of this month.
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
     * Rebuilds everything from the current week and the database, for use after the week-start
     * preference changes. days is cleared first because fillDataFirst appends to it.
     */
    public void refreshFlag() {
        days.clear();
        fillDataFirst();
        adapter.notifyDataSetChanged();
        if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
            binding.weekView.setFirstDayOfWeek(Calendar.MONDAY);
        } else {
            binding.weekView.setFirstDayOfWeek(Calendar.SUNDAY);
        }
        timetableList.clear();
        events.clear();
        timetableList.addAll(database.timeTableDao().getAllTimeTable());
        fillEvent();
        binding.weekView.notifyDatasetChanged();
    }

    /**
     * Replaces the shown events with the given rows instead of re-reading the database.
     */
    public void refreshEvent(List<TimeTableModel> modelList) {
        events.clear();
        timetableList.clear();
        if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
            binding.weekView.setFirstDayOfWeek(Calendar.MONDAY);
        } else {
            binding.weekView.setFirstDayOfWeek(Calendar.SUNDAY);
        }
        binding.weekView.notifyDatasetChanged();
        timetableList.addAll(modelList);
        if (!timetableList.isEmpty()) {
            fillEvent();
        }
        binding.weekView.notifyDatasetChanged();
    }

    /**
     * Places each row on its weekday within the week that contains today, so each row yields at
     * most one event. dayFlag + 1 is compared with Calendar.DAY_OF_WEEK, where Sunday is 1. For
     * example, dayFlag 2 matches Tuesday (3). A 09:30 start with endTime 0 becomes Tuesday 09:30
     * to 10:15.
     */
    private void fillEvent() {
        // Reused across rows; only its hour and minute are read after each setTimeInMillis.
        Calendar startTime = Calendar.getInstance();
        for (int i = 0; i < timetableList.size(); i++) {
            Calendar flagCal = Calendar.getInstance();
            if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
                flagCal.setFirstDayOfWeek(Calendar.MONDAY);
                flagCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            } else {
                flagCal.setFirstDayOfWeek(Calendar.SUNDAY);
                flagCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            }
            Calendar endTime = null;
            // Only hour and minute are copied onto the matched date; seconds and milliseconds stay
            // as they were when the Calendar was created.
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            for (int j = 0; j < 7; j++) {
                if (timetableList.get(i).getTimetable().getDayFlag() + 1 == flagCal.get(Calendar.DAY_OF_WEEK)) {

                    startCal.setTimeInMillis(flagCal.getTimeInMillis());
                    startTime.setTimeInMillis(timetableList.get(i).getTimetable().getStartTime());
                    startCal.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                    startCal.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));
                    // An end time of 0 means no end was stored, so a fixed 45-minute slot is used.
                    if (timetableList.get(i).getTimetable().getEndTime() == 0) {
                        endCal.setTimeInMillis(startCal.getTimeInMillis());
                        endCal.add(Calendar.MINUTE, 45);
                    } else {
                        endCal.setTimeInMillis(flagCal.getTimeInMillis());
                        endTime = Calendar.getInstance();
                        endTime.setTimeInMillis(timetableList.get(i).getTimetable().getEndTime());
                        endCal.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                        endCal.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
                    }

                    Log.e("startTime", "" + timetableList.get(i).getSubjectName() + "==>" + AppConstant.FILE_DATE_FORMAT.format(startCal.getTime()) + "===> End=" + AppConstant.FILE_DATE_FORMAT.format(endCal.getTime()));
                    // The event id is the timetable id, which openDialog later uses to load the
                    // full row from the database.
                    WeekViewEvent weekViewEvent = new WeekViewEvent(timetableList.get(i).getTimetable().getTimeTableId(), timetableList.get(i).getSubjectName(), startCal, endCal);
                    // Color.parseColor throws IllegalArgumentException if the stored code is not a
                    // color string it accepts.
                    weekViewEvent.setColor(Color.parseColor(timetableList.get(i).getSubjectColorCode()));
                    events.add(weekViewEvent);


                }
                flagCal.add(Calendar.DATE, 1);
            }
        }
    }


    private boolean eventMatches(WeekViewEvent event, int year, int month) {
        // WeekView's month is 1-based and Calendar.MONTH is 0-based, hence month - 1. For example,
        // newMonth 3 (March) matches Calendar.MONTH 2. An event matches if either its start or end
        // falls in that month.
        return (event.getStartTime().get(Calendar.YEAR) == year && event.getStartTime().get(Calendar.MONTH) == month - 1) || (event.getEndTime().get(Calendar.YEAR) == year && event.getEndTime().get(Calendar.MONTH) == month - 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftClick:

                getPreviousWeek();

                break;
            case R.id.rightClick:

                getWeek();
                break;
        }
    }

    private void getPreviousWeek() {
        // The cursor sits one week past the shown week, so going back 14 days lands on the
        // previous week. If the shown week starts on day D, the cursor is at D+7 and becomes D-7.
        // getWeek then fills D-7 to D-1 and leaves the cursor at D.
        calendar.add(Calendar.DATE, -14);
        getWeek();
    }

    /**
     * Builds the week starting at the cursor and advances the cursor by seven days. This pages the
     * date strip and header; the WeekView is only redrawn.
     */
    private void getWeek() {
        // The line is reset first and turned back on only if one of the seven dates is today.
        binding.weekView.setLineShow(false);
        days.clear();
        for (int i = 0; i < 7; i++) {
            long currentMillis = calendar.getTimeInMillis();
            Log.d("TAG", "getWeek:" + AppConstant.date.format(currentMillis));
            if (isToday(currentMillis)) {
                binding.weekView.setLineShow(true);
            }
            days.add(new AppConstant.weekdays(currentMillis, AppConstant.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))));
            calendar.add(Calendar.DATE, 1);

        }
        StringBuilder week = new StringBuilder(AppConstant.dateMonth.format(days.get(0).getMillie()) + " - " + AppConstant.dateMonth.format(days.get(6).getMillie()));

        binding.week.setText("" + week);
        adapter.notifyDataSetChanged();
        binding.weekView.invalidate();
    }

    /**
     * Two instants count as the same day when AppConstant.date formats them to equal strings, so
     * the result depends on that pattern's precision.
     */
    public boolean isToday(long date) {

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        String currentTime = AppConstant.date.format(currentCalendar.getTimeInMillis());
        String currentDate = AppConstant.date.format(date);
        if (currentTime.equals(currentDate)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        if (event != null) {
            openDialog(event);
        }
    }

    private void openDialog(WeekViewEvent event) {
        // The dialog layout has no parent, so it is inflated with a null root and attached through
        // setContentView.
        WeekdialogueBinding dialogueBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.weekdialogue, null, false);
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(dialogueBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and wrapped height are applied to the window, with a transparent
            // background so the layout's own shape shows.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        dialogueBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The shown range comes from the event itself, so it matches what the WeekView drew.
        long startTime = AppConstant.getMillieFromCalender(event.getStartTime());
        long endTime = AppConstant.getMillieFromCalender(event.getEndTime());
        String time = AppConstant.onlyTime.format(startTime) + " - " + AppConstant.onlyTime.format(endTime);
        dialogueBinding.subjectname.setText(event.getName());
        dialogueBinding.startDate.setText("" + time);

        dialogueBinding.viewTimeTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), AddTimeTableActivity.class);
                // The full row is read again from the database by the event id before the editor
                // is launched.
                TimeTableModel timeTableModel = database.timeTableDao().getTimeTableById(event.getId());
                intent.putExtra(AppConstant.timetablemodel, timeTableModel);
                ((MainActivity) getActivity()).activityLauncher.launch(intent, result -> {
                    // The editor signals deletion with its own result code. The row is removed
                    // from the list by equality, deleted from the database, and the tapped event
                    // is dropped.
                    if (result.getResultCode() == AppConstant.deletetimetablecode) {
                        Intent data = result.getData();
                        TimeTableModel models = data.getParcelableExtra(AppConstant.timetablemodel);
                        timetableList.remove(models);
                        database.timeTableDao().deleteTimeTable(models.getTimetable());
                        events.remove(event);
                        binding.weekView.notifyDatasetChanged();
                    }
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        TimeTableModel models = data.getParcelableExtra(AppConstant.timetablemodel);
                        // indexOf relies on the returned model being equal to the one already in
                        // the list.
                        timetableList.set(timetableList.indexOf(models), models);
                        WeekViewEvent copyEvent = null;
                        Calendar flagCal = Calendar.getInstance();
                        if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
                            flagCal.setFirstDayOfWeek(Calendar.MONDAY);

                        } else {
                            flagCal.setFirstDayOfWeek(Calendar.SUNDAY);
                        }
                        // Moves to the current week's start, then to the row's weekday in that
                        // same week, matching how fillEvent places events. For example, dayFlag 0
                        // gives Sunday.
                        flagCal.set(Calendar.DAY_OF_WEEK, flagCal.getFirstDayOfWeek());
                        flagCal.set(Calendar.DAY_OF_WEEK, models.getTimetable().getDayFlag() + 1);

                        Calendar startTime = Calendar.getInstance();
                        Calendar endTime = Calendar.getInstance();
                        Calendar endCal = Calendar.getInstance();
                        Calendar startCal = Calendar.getInstance();
                        startCal.setTimeInMillis(flagCal.getTimeInMillis());
                        startTime.setTimeInMillis(models.getTimetable().getStartTime());
                        startCal.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY));
                        startCal.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE));
                        if (models.getTimetable().getEndTime() == 0) {
                            endCal.setTimeInMillis(startCal.getTimeInMillis());
                            endCal.add(Calendar.MINUTE, 45);
                        } else {
                            endCal.setTimeInMillis(flagCal.getTimeInMillis());

                            endTime.setTimeInMillis(models.getTimetable().getEndTime());
                            endCal.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
                            endCal.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
                        }
                        copyEvent = new WeekViewEvent(models.getTimetable().getTimeTableId(), models.getSubjectName(), startCal, endCal);
                        copyEvent.setColor(Color.parseColor(models.getSubjectColorCode()));
                        // The rebuilt event takes the tapped event's slot, so the list order and
                        // count stay the same.
                        events.set(events.indexOf(event), copyEvent);
                        binding.weekView.notifyDatasetChanged();

                    }
                });
            }
        });

    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {

    }

    @Override
    public void onEmptyViewClicked(Calendar time) {
        // The timetable screen reports through isChanged whether rows were edited; only then is
        // its "eventList" extra used to rebuild all events.
        Intent intent = new Intent(getActivity(), TimetableActivity.class);
        ((MainActivity) getActivity()).activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data.getBooleanExtra(AppConstant.isChanged, false)) {
                List<TimeTableModel> modelList = new ArrayList<>();
                modelList.addAll(data.<TimeTableModel>getParcelableArrayListExtra("eventList"));
                refreshEvent(modelList);
            }
        });
    }
}

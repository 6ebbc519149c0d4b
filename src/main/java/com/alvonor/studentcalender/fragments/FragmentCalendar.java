/*
 * Shows a month calendar that circles days having events and shows a pending-event count, both
 * read through the database DAOs. Tapping a day opens a dialog to view that day's events or to add
 * one after picking a type in a bottom sheet. Every launched activity returns through
 * MainActivity's activityLauncher callback, which re-runs setMark (after removeMark when events
 * were viewed) so the circles match the stored data. The static currentCalendar and backMs follow
 * the displayed month for the pending button. initialize needs database to be set first, because
 * setMark queries it.
 */
package com.alvonor.studentcalender.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.activity.AddEventActivity;
import com.alvonor.studentcalender.activity.EventActivity;
import com.alvonor.studentcalender.activity.MainActivity;
import com.alvonor.studentcalender.adapter.EventTypeAdapter;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.constant.RecycleViewItemClick;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.databinding.CalendardialogueBinding;
import com.alvonor.studentcalender.databinding.FragmentcalendarBinding;
import com.alvonor.studentcalender.databinding.GeteventtypeviewBinding;
import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventType;
import com.alvonor.studentcalender.roboto.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentCalendar extends Fragment implements RobotoCalendarView.RobotoCalendarListener, View.OnClickListener {
    /**
     * Starts as the current time. After getBackMs runs, it holds midnight on the 1st of the
     * displayed month.
     */
    public static long backMs;
    /**
     * Static and shared: the arrow callbacks move it one month at a time, and getBackMs snaps it
     * to the start of that month.
     */
    public static Calendar currentCalendar;
    public FragmentcalendarBinding binding;
    CalendardialogueBinding calendarBinding;
    public int currentMonthIndex;
    StudentCalenderDatabase database;
    EventTypeAdapter eventTypeAdapter;

    public long pendingMillie;
    List<EventModel> list = new ArrayList<>();
    List<Long> entry = new ArrayList<>();
    List<EventType> eventTypeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmentcalendar, container, false);
        database = StudentCalenderDatabase.getInstance(getActivity());
        list.addAll(database.eventTransactionDao().getAllTransaction());
        initialize();
        return binding.getRoot();

    }

    private void initialize() {

        binding.pendingClick.setOnClickListener(this);
        currentMonthIndex = 0;
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        binding.robotoCalendarView.setRobotoCalendarListener(this);
        binding.robotoCalendarView.setShortWeekDays(false);
        // Weeks start on Monday only when the stored preference equals AppConstant.MONDAY; any
        // other value gives a Sunday start.
        if (AppPref.getWeek(getActivity()).equals(AppConstant.MONDAY)) {
            binding.robotoCalendarView.setFirstDayofWeek(Calendar.MONDAY);
        } else {
            binding.robotoCalendarView.setFirstDayofWeek(Calendar.SUNDAY);
        }
        binding.robotoCalendarView.showDateTitle(true);
        // The current moment is the first query point, so the opening month is marked right away.
        backMs = System.currentTimeMillis();
        pendingMillie = backMs;
        setMark(backMs);
    }


    public void setMark(long milliesec) {
        entry.clear();
        // The dates returned for this moment are circled. Marks are only ever added here, so a
        // circle for a deleted event stays until removeMark clears that day.
        entry = database.eventTransactionDao().getAllDate(milliesec);
        for (Long millie : entry) {
            binding.robotoCalendarView.markCircleImage1(millie);
        }

        // The count is queried with the same moment and shown, for example, as "3 PENDING EVENTS".
        binding.pendingEventText.setText(database.eventTransactionDao().getPendingEventCount(milliesec) + " PENDING EVENTS");

    }

    @Override
    public void onDayClick(Long ms) {

        openDialogue(ms);

    }

    private void openDialogue(long ms) {
        calendarBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.calendardialogue, null, false);
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(calendarBinding.getRoot());
        Window window = dialog.getWindow();
        // The window is sized only when one exists; after setContentView this makes the dialog
        // full width and as tall as its content.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        calendarBinding.date.setText(AppConstant.date.format(ms));
        calendarBinding.viewEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), EventActivity.class);
                intent.putExtra("ms", ms);
               ((MainActivity)getActivity()).activityLauncher.launch(intent,result -> {
                    removeMark(ms);
                    setMark(ms);
                });
            }
        });
        calendarBinding.newEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The day dialog closes before the type sheet opens, so only one of them is shown
                // at a time.
                selectEventType(ms);
            }
        });

        calendarBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Steps one day at a time from ms up to the same clock time one month later, clearing each
     * day's circle. For example, 10 Mar 09:00 gives a limit of 10 Apr 09:00, so 10 Mar through 9
     * Apr are cleared. Days before ms keep their marks, while a ms on the 1st at midnight covers
     * the whole month.
     */
    public void removeMark(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        calendar.add(Calendar.MONTH, 1);
        long value = calendar.getTimeInMillis();
        calendar.setTimeInMillis(ms);
        while (ms < value) {
            binding.robotoCalendarView.removeCircleImage1(ms);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            ms = calendar.getTimeInMillis();
        }

    }

    /**
     * The steps that matter are DATE=1 and the zeroed time fields, which snap the shared calendar
     * to the start of its month; for example, 17 May 14:30 becomes 1 May 00:00. The result is also
     * stored in backMs.
     */
    public long getBackMs() {
        currentCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        currentCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        currentCalendar.set(Calendar.DATE, 1);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        backMs = currentCalendar.getTimeInMillis();

        return backMs;
    }

    @Override
    public void onRightButtonClick(Long time) {
        // currentCalendar is moved to stay in step with the view; the view's own time value
        // decides which dates get marked.
        currentCalendar.add(Calendar.MONTH, 1);
        setMark(time);
    }

    @Override
    public void onLeftButtonClick(Long time) {
        currentCalendar.add(Calendar.MONTH, -1);
        setMark(time);
    }

    @Override
    public void onDayLongClick(Date date) {

    }


    private void selectEventType(long ms) {
        GeteventtypeviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.geteventtypeview, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        // The types are reloaded on every opening. The click callback reads this field, so pos
        // indexes the list that the adapter was given.
        eventTypeList = database.eventTypeDao().getAllEventType();
        eventTypeAdapter = new EventTypeAdapter(getActivity(), eventTypeList, true, new RecycleViewItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                dialog.dismiss();
                EventType eventType = eventTypeList.get(pos);
                Intent intent = new Intent(getActivity(), AddEventActivity.class);
                // The EventType goes in as an extra, so it must be Serializable or Parcelable for
                // putExtra to accept it.
                intent.putExtra(AppConstant.eventtypemodel, eventType);
                intent.putExtra("ms", ms);
                ((MainActivity)getActivity()).activityLauncher.launch(intent,result -> {
                    // Only setMark runs on return, with no removeMark before it.
                    setMark(ms);
                });
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
        binding.recycleview.setAdapter(eventTypeAdapter);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Only pending_click is handled; clicks from any other view fall through and do nothing.
        switch (view.getId()) {

            case R.id.pending_click:
                Intent intent = new Intent(getActivity(), EventActivity.class);
                // Sends the start of the displayed month, for example 1 May 00:00.
                intent.putExtra("pendingMs", getBackMs());
                ((MainActivity)getActivity()).activityLauncher.launch(intent,result -> {
                    // getBackMs is recomputed on return from currentCalendar, so the whole
                    // displayed month is cleared and marked again starting on its 1st.
                    removeMark(getBackMs());
                    setMark(getBackMs());
                });

                break;
        }

    }

}

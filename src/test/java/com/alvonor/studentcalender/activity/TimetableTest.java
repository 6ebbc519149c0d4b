/*
 * Checks the weekly timetable on the timetable screen and in the home screen's week tab. Entries
 * are added, edited, moved and deleted, and the test follows their reminders and alarms. Every
 * test moves the default time zone to EARLY so that a 10:00 class today still lies ahead; tearDown
 * puts the zone back. Blocks are found by tapping the week view, in blockAt, and reading the
 * dialog that opens. Forms are filled through the same pickers a user would tap; entry and subject
 * store fixtures directly.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.dropSnackbarQueue;
import static com.alvonor.studentcalender.Screens.idle;
import static com.alvonor.studentcalender.Screens.returnTo;
import static com.alvonor.studentcalender.Screens.start;
import static com.alvonor.studentcalender.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.fragments.FragmentWeek;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.TimeTableReminder;
import com.alvonor.studentcalender.model.Timetable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The weekly timetable through its screens: blocks on the timetable screen and in the week tab,
 * adding, editing and deleting an entry, its reminders, and the add screen's checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class TimetableTest {
    /**
     * These dayFlag values equal Calendar.DAY_OF_WEEK minus one, as the test using today's day
     * also computes.
     */
    private static final int WEDNESDAY = 3, FRIDAY = 5; // dayFlag: 0 is Sunday
    /** A zone where it is now about 3 a.m., so a class at 10:00 today is still ahead. */
    private static final TimeZone EARLY = TimeZone.getTimeZone(String.format("GMT%+d",
            Math.floorMod(3 - Instant.now().atZone(ZoneOffset.UTC).getHour() + 12, 24) - 12));
    /**
     * The zone the JVM had before any test, restored in tearDown.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private StudentCalenderDatabase db;

    @Before
    public void setUp() throws Exception {
        dropSnackbarQueue();
        // Set before anything reads the clock, so at(), the stored times and dayAndTime all use
        // EARLY. Example: at 20:00 UTC, floorMod(3 - 20 + 12, 24) - 12 = 7, so the zone is GMT+7
        // and its local time is 03:00.
        TimeZone.setDefault(EARLY);
        // Puts this static field to false before each test, so every test starts from the same
        // value whatever ran before.
        SplashActivity.isRate = false;
        // Allows exact alarms, so reminder alarms can be scheduled and then counted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        dropDatabase();
        TimeZone.setDefault(zone);
    }

    @Test
    public void addedEntryIsABlockOnItsWeekdayOnTheTimetableAndInTheWeekTab() {
        subject();
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.timetable));
        TimetableActivity timetable = start(TimetableActivity.class, started(main));

        click(timetable.findViewById(R.id.addTimeTable));
        // Adds Maths on Wednesday at 10:00 and hands the add screen's result back to the timetable
        // screen.
        returnTo(timetable, addEntry(timetable, WEDNESDAY, 10));
        assertEquals("Maths", blockAt(timetable, WEDNESDAY));
        assertNull(blockAt(timetable, FRIDAY));

        timetable.onBackPressed(); // the first back after an add shows the rate prompt
        timetable.onBackPressed();
        // Back from the timetable screen goes to the home screen, whose week tab must show the
        // same block.
        returnTo(main, timetable);
        assertEquals("Maths", blockAt(main, WEDNESDAY));
        assertNull(blockAt(main, FRIDAY));
    }

    @Test
    public void editingInTheWeekTabMovesTheBlockWithoutADuplicate() {
        subject();
        entry(WEDNESDAY, 10, 0);
        MainActivity main = start(MainActivity.class, new Intent());

        assertEquals("Maths", blockAt(main, WEDNESDAY));
        AddTimeTableActivity edit = openEdit(main, WEDNESDAY);
        chooseDay(edit, FRIDAY);
        click(edit.findViewById(R.id.saveTimeTable));
        returnTo(main, edit);

        assertNull(blockAt(main, WEDNESDAY));
        assertEquals("Maths", blockAt(main, FRIDAY));
        // The week tab's list must hold the one moved entry, not an extra copy on the new day.
        assertEquals(1, weekTab(main).timetableList.size());
        assertEquals(FRIDAY, db.timeTableDao().getAllTimeTable().get(0).getTimetable().getDayFlag());
    }

    @Test
    public void weekTabShowsEachEntryWithItsOwnEndTime() {
        subject();
        entry(WEDNESDAY, 10, 11);
        // The stored Wednesday entry is copied into a second row "t2" on Friday; the new id makes
        // it an insert.
        Timetable friday = db.timeTableDao().getAllTimeTable().get(0).getTimetable();
        friday.setTimeTableId("t2");
        friday.setDayFlag(FRIDAY);
        friday.setEndTime(0); // no end: 45 minutes
        db.timeTableDao().insertTimeTable(friday);
        MainActivity main = start(MainActivity.class, new Intent());

        assertEquals("Maths", blockAt(main, WEDNESDAY));
        // Read right after blockAt for Wednesday, whose dialog shows the stored 10:00 to 11:00.
        assertEquals(AppConstant.onlyTime.format(at(10)) + " - " + AppConstant.onlyTime.format(at(11)), shownTime());
        assertEquals("Maths", blockAt(main, FRIDAY));
        // Friday's end is shown as start plus 45 × 60,000 ms, which is 10:45.
        assertEquals(AppConstant.onlyTime.format(at(10)) + " - " + AppConstant.onlyTime.format(at(10) + 45 * 60000), shownTime());
    }

    @Test
    public void editScreenKeepsTheStoredEndTimeAndTheNewDayForReminders() {
        subject();
        entry(WEDNESDAY, 10, 11);
        TimetableActivity timetable = start(TimetableActivity.class, new Intent());
        AddTimeTableActivity edit = openEdit(timetable, WEDNESDAY);

        click(edit.findViewById(R.id.endTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The end picker opens at the stored hour 11, so editing keeps the stored end time.
        assertEquals(11, ((ShadowTimePickerDialog) shadowOf(picker)).getHourOfDay());
        picker.dismiss();
        chooseDay(edit, FRIDAY);
        click(edit.findViewById(R.id.addReminder));
        chooseItem(0); // On time
        click(edit.findViewById(R.id.saveTimeTable));
        returnTo(timetable, edit);

        assertNull(blockAt(timetable, WEDNESDAY));
        assertEquals("Maths", blockAt(timetable, FRIDAY));
        List<TimeTableReminder> reminders = db.timeTableReminderDao().getAllReminderByTT("t1");
        // The reminder added after the day change is computed from Friday: the "On time" reminder
        // is Fri 10:00.
        assertEquals("Fri 10:00", dayAndTime(reminders.get(0).getReminderTime()));
    }

    @Test
    public void storedRemindersMoveWithTheDayAndStartTimeChosenAfterThem() {
        subject();
        TimetableActivity timetable = start(TimetableActivity.class, new Intent());
        click(timetable.findViewById(R.id.addTimeTable));
        // Reminder position 3 is stored as 15 minutes before the 10:00 start.
        returnTo(timetable, addEntry(timetable, WEDNESDAY, 10, 3)); // 15 minutes before
        AddTimeTableActivity edit = openEdit(timetable, WEDNESDAY);
        chooseDay(edit, FRIDAY);
        click(edit.findViewById(R.id.startTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 0);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(edit.findViewById(R.id.saveTimeTable));
        returnTo(timetable, edit);

        String id = db.timeTableDao().getAllTimeTable().get(0).getTimetable().getTimeTableId();
        // The stored reminder follows the later changes: 9:00 on Friday minus 15 minutes gives Fri
        // 08:45.
        assertEquals("Fri 08:45", dayAndTime(db.timeTableReminderDao().getAllReminderByTT(id).get(0).getReminderTime()));
    }

    @Test
    public void deletingAnEntryRemovesItsBlockRowAndAlarms() {
        subject();
        // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 gives this app's dayFlag; the entry
        // is placed on today.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        TimetableActivity timetable = start(TimetableActivity.class, new Intent());
        click(timetable.findViewById(R.id.addTimeTable));
        returnTo(timetable, addEntry(timetable, today, 10, 3)); // 15 minutes before
        AlarmManager alarms = (AlarmManager) timetable.getSystemService(Context.ALARM_SERVICE);
        // In EARLY it is about 03:00, so today's 09:45 reminder lies ahead and exactly one alarm
        // is scheduled.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        AddTimeTableActivity edit = openEdit(timetable, today);
        click(edit.findViewById(R.id.deleteTimeTable));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOk));
        returnTo(timetable, edit);

        assertNull(blockAt(timetable, today));
        assertTrue(db.timeTableDao().getAllTimeTable().isEmpty());
        // Deleting the entry also cancels its scheduled alarm.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void remindersAreStoredWithTheirTimesAtMostThree() {
        subject();
        TimetableActivity timetable = start(TimetableActivity.class, new Intent());
        click(timetable.findViewById(R.id.addTimeTable));
        AddTimeTableActivity add = start(AddTimeTableActivity.class, started(timetable));
        // Positions 0, 2 and 4 are On time, 10 minutes before and 30 minutes before, by the titles
        // checked below.
        fill(add, WEDNESDAY, 10, 0, 2, 4);
        Dialog last = ShadowDialog.getLatestDialog();
        click(add.findViewById(R.id.addReminder)); // a fourth is not offered
        // The latest dialog is unchanged, so a fourth tap on add reminder opened no picker.
        assertSame(last, ShadowDialog.getLatestDialog());
        click(add.findViewById(R.id.saveTimeTable));
        String id = db.timeTableDao().getAllTimeTable().get(0).getTimetable().getTimeTableId();

        List<String> stored = new ArrayList<>();
        for (TimeTableReminder reminder : db.timeTableReminderDao().getAllReminderByTT(id)) {
            stored.add(reminder.getReminderTitle() + " " + dayAndTime(reminder.getReminderTime()));
        }
        // Sorted in natural order ("10…" before "30…" before "On…"), so the check does not depend
        // on storage order.
        stored.sort(null);
        assertEquals(List.of("10 minute before Wed 09:50", "30 minute before Wed 09:30", "On time Wed 10:00"), stored);
    }

    @Test
    public void addScreenAsksForSubjectAndDay() {
        AddTimeTableActivity add = start(AddTimeTableActivity.class, new Intent());
        click(add.findViewById(R.id.subjectClick));
        TextView snackbar = add.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("There are no saved subject", snackbar.getText().toString());

        click(add.findViewById(R.id.saveTimeTable));
        assertEquals("subject Required", ((TextView) add.findViewById(R.id.editSubject)).getError().toString());
        // The subject is stored after the screen opened, so the sheet must read the subjects when
        // it is tapped.
        subject();
        pickSubject(add);
        click(add.findViewById(R.id.saveTimeTable));
        // Once a subject is set, the next missing field reported is the day.
        assertEquals("Day Required", ((TextView) add.findViewById(R.id.editDayOfWeek)).getError().toString());
        assertTrue(db.timeTableDao().getAllTimeTable().isEmpty());
    }

    // --- the app's own screens, driven as a user would ---

    /** Fills the add screen the caller started and saves. */
    private AddTimeTableActivity addEntry(Activity caller, int dayFlag, int hour, int... reminders) {
        // started(caller) gives the intent the caller just launched, so the add screen runs as the
        // caller's child.
        AddTimeTableActivity add = start(AddTimeTableActivity.class, started(caller));
        fill(add, dayFlag, hour, reminders);
        click(add.findViewById(R.id.saveTimeTable));
        return add;
    }

    /** Picks the subject, the day, the start hour and the reminders (positions in their list). */
    private void fill(AddTimeTableActivity add, int dayFlag, int hour, int... reminders) {
        pickSubject(add);
        chooseDay(add, dayFlag);
        click(add.findViewById(R.id.startTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Each reminder is one tap on add reminder followed by picking that position in its list.
        for (int reminder : reminders) {
            click(add.findViewById(R.id.addReminder));
            chooseItem(reminder);
        }
    }

    /** Taps the caller's block on the day and "view" in its dialog: the edit screen. */
    private AddTimeTableActivity openEdit(Activity caller, int dayFlag) {
        assertEquals("Maths", blockAt(caller, dayFlag));
        // blockAt has just opened the block's dialog; its view button opens the edit screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.viewTimeTable));
        return start(AddTimeTableActivity.class, started(caller));
    }

    private void pickSubject(AddTimeTableActivity add) {
        click(add.findViewById(R.id.subjectClick));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
        // A RecyclerView creates no child views until it is measured and laid out, so it is given
        // 360 px of width and at most 720 px of height before child 0 is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 360, list.getMeasuredHeight());
        click(list.getChildAt(0));
    }

    private void chooseDay(AddTimeTableActivity add, int dayFlag) {
        click(add.findViewById(R.id.dayClick));
        chooseItem(dayFlag);
    }

    private static void chooseItem(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A fresh item view from the adapter stands in for the tapped row, and the position is
        // passed as the id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the work the list selection posts, so the screen reflects the choice before the
        // next step.
        idle();
    }

    /** The subject name of the block in the day's column at the top hour, or null for an empty slot. */
    private static String blockAt(Activity activity, int dayFlag) {
        View week = activity.findViewById(R.id.weekView);
        // Calendar.MONDAY is 2, so Monday maps to column 0. Example: WEDNESDAY 3 gives (3 + 1 - 2
        // + 7) % 7 = 2, and Sunday 0 gives 6, the last column.
        int column = (dayFlag + 1 - Calendar.MONDAY + 7) % 7; // the week starts on Monday
        // The tap lands at the middle of the column: for FRIDAY, column 4, x = 4.5 × width / 7.
        float x = (column + 0.5f) * week.getWidth() / 7;
        // Twenty dp below the top of the view, scaled by the screen density to pixels.
        float y = 20 * week.getResources().getDisplayMetrics().density;
        Dialog before = ShadowDialog.getLatestDialog();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, act as one tap.
        week.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A block is found only if a new dialog opened and it has a subject name view; otherwise
        // the slot is taken as empty.
        if (dialog != before && dialog.findViewById(R.id.subjectname) != null) {
            return ((TextView) dialog.findViewById(R.id.subjectname)).getText().toString();
        }
        started(activity); // an empty slot opens the timetable or the add screen
        return null;
    }

    /** The "start - end" time in the block dialog just opened. */
    private static String shownTime() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.startDate)).getText().toString();
    }

    private static FragmentWeek weekTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentWeek) return (FragmentWeek) fragment;
        }
        // Fails the test when the home screen has no FragmentWeek among its fragments.
        throw new AssertionError("no week tab");
    }

    // --- data ---

    private void subject() {
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#3F51B5", "Mrs Smith"));
    }

    /** A stored entry "t1" of Maths on the day, from the hour to the end hour (0: no end). */
    private void entry(int dayFlag, int hour, int endHour) {
        // Only the fields the tests rely on are set, plus a room.
        Timetable timetable = new Timetable();
        timetable.setTimeTableId("t1");
        timetable.setSubjectId("s1");
        timetable.setDayFlag(dayFlag);
        timetable.setStartTime(at(hour));
        // An end hour of 0 stores an end time of 0, which the week tab shows as 45 minutes after
        // the start.
        timetable.setEndTime(endHour == 0 ? 0 : at(endHour));
        timetable.setRoom("B12");
        db.timeTableDao().insertTimeTable(timetable);
    }

    private static long at(int hour) {
        // Today in the default zone, EARLY during the tests, with the hour set and the minutes at
        // 0. Seconds and milliseconds keep the clock's values; every check formats only hours and
        // minutes.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTimeInMillis();
    }

    private static String dayAndTime(long millis) {
        // Uses the default zone and locale, so with EARLY a reminder at 09:50 on a Wednesday reads
        // "Wed 09:50".
        return new SimpleDateFormat("EEE HH:mm").format(millis);
    }
}

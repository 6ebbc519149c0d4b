/*
 * Drives the event list and the add and edit screens under Robolectric as a user would, tapping
 * views and accepting dialogs, then checks the stored event and occurrence rows and what the list
 * shows. Before each test the database holds the single type "Exam" with id ty1, and RxJava's io
 * scheduler is swapped for the trampoline so occurrences are generated in place before any
 * assertion. After each test the plugins are reset, dropDatabase runs and the default time zone is
 * restored. Helpers openAdd, startDate and custom walk the dialogs, event inserts rows directly,
 * and dates, day, midnight and at turn times into comparable values.
 */
package com.alvonor.studentcalender.activity;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.dropSnackbarQueue;
import static com.alvonor.studentcalender.Screens.idle;
import static com.alvonor.studentcalender.Screens.returnTo;
import static com.alvonor.studentcalender.Screens.row;
import static com.alvonor.studentcalender.Screens.start;
import static com.alvonor.studentcalender.Screens.started;
import static com.alvonor.studentcalender.Screens.text;
import static com.alvonor.studentcalender.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventModel;
import com.alvonor.studentcalender.model.EventReminder;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.EventType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Events through their screens: the list, its search and done toggle, the add screen with its
 * repeat rules and reminders, and deleting the following occurrences from the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class EventTest {
    /**
     * Read when the instance is built, before each test, so tearDown can undo the zone that
     * reminderSavedWithAnEventIsStoredForItsOccurrence sets as the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private StudentCalenderDatabase db;

    @Before
    public void setUp() throws Exception {
        dropSnackbarQueue();
        // the occurrences are generated on the io scheduler: run them in place
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Set before any screen starts, so the shadow alarm manager reports exact alarms as
        // allowed for every screen started in the test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The only type present, so it is row 0 of the type picker that openAdd taps, and the id
        // ty1 that event gives its rows.
        db.eventTypeDao().insertEventType(new EventType("ty1", "Exam", "#e2ebd7", "5.png"));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the io scheduler handler as well, so the trampoline does not carry over into
        // other test classes.
        RxJavaPlugins.reset();
        dropDatabase();
        TimeZone.setDefault(zone);
    }

    @Test
    public void weeklyEventOverItsDefaultYearGivesItsOccurrences() {
        EventActivity list = start(EventActivity.class, new Intent());
        AddEventActivity add = openAdd(list, "Quiz");
        click(add.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.everyWeek));
        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);

        List<Long> dates = dates();
        // 365 days hold 52 weeks and a day, so weeks 0 to 52 counted from today all fall within
        // the year: 53 dates.
        assertEquals(53, dates.size()); // today and the same weekday for a year, both ends kept
        // Compared as yyyyMMdd, so only the calendar day of the first occurrence matters, not its
        // time.
        assertEquals(day(midnight(0).getTimeInMillis()), day(dates.get(0)));
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dates.get(0));
        // Calendar.add keeps the wall-clock time across a daylight-saving change, so exact
        // equality shows each occurrence is at the same local time one week after the one before.
        for (long date : dates) {
            assertEquals(day.getTimeInMillis(), date);
            day.add(Calendar.WEEK_OF_YEAR, 1);
        }
        // The list shows one row per stored occurrence.
        assertEquals(53, recycler(list, R.id.recycleview).getAdapter().getItemCount());
    }

    @Test
    public void customWeeklyRuleGivesOneOccurrencePerChosenDay() {
        EventActivity list = start(EventActivity.class, new Intent());
        AddEventActivity add = openAdd(list, "Lab");
        // Starts from tomorrow, so the loop below lands on the first Monday after today, up to
        // seven days ahead.
        Calendar monday = midnight(1);
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) monday.add(Calendar.DATE, 1);
        click(add.findViewById(R.id.startDateClick));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as the picker expects, so it is passed unchanged.
        datePicker.updateDate(monday.get(Calendar.YEAR), monday.get(Calendar.MONTH), monday.get(Calendar.DATE));
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));

        click(add.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom));
        Dialog custom = ShadowDialog.getLatestDialog();
        // The day chips start at Monday: position 0 is Monday and position 3 is Thursday.
        click(row(recycler(custom.getWindow().getDecorView(), R.id.recycleview), 0)); // Mon
        click(row(recycler(custom.getWindow().getDecorView(), R.id.recycleview), 3)); // Thu
        click(custom.findViewById(R.id.save));
        assertEquals("Repeats every 1 week, Mon, Thu", text(add, R.id.repeatTxt));
        // No subject is stored, so the tap shows the snackbar whose text is checked below.
        click(add.findViewById(R.id.subjectClick)); // chosen days are no subjects
        assertEquals("There are no saved subject", text(add, com.google.android.material.R.id.snackbar_text));
        // Accepting both pickers at their preset values adds one reminder.
        click(add.findViewById(R.id.addEventReminder));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);

        List<Long> dates = dates();
        // A set of the dates is as large as the list only if no date repeats.
        assertEquals("no date twice", new HashSet<>(dates).size(), dates.size());
        // Monday first, then 3 days on the Thursday, then 4 more days on the next Monday.
        assertEquals(day(monday.getTimeInMillis()), day(dates.get(0)));
        Calendar next = (Calendar) monday.clone();
        next.add(Calendar.DATE, 3);
        assertEquals(day(next.getTimeInMillis()), day(dates.get(1)));
        next.add(Calendar.DATE, 4);
        assertEquals(day(next.getTimeInMillis()), day(dates.get(2)));
        Calendar day = Calendar.getInstance();
        for (long date : dates) {
            day.setTimeInMillis(date);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            assertTrue(weekday == Calendar.MONDAY || weekday == Calendar.THURSDAY);
        }
        // The reminder is looked up by the transaction id of the first stored row, the occurrence
        // on the chosen Monday.
        String start = db.eventTransactionDao().getAllTransaction().get(0).getEventTransactionId();
        assertEquals(1, db.eventReminderDao().getAllReminderByEventTransaction(start).size());
    }

    @Test
    public void customWeeksSkipWholeWeeksAndAPresetAfterACustomCountStepsByOne() {
        EventActivity list = start(EventActivity.class, new Intent());
        AddEventActivity add = openAdd(list, "Swim");
        Calendar day = midnight(1);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) day.add(Calendar.DATE, 1);
        startDate(add, day);
        // Count 2 is spinner position 1; chip 0 is Monday and chip 6 is Sunday.
        custom(add, 2, 0, 6); // every 2 week on Mon and Sun; the week starts on Monday
        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);
        List<Long> swim = dates();
        // Cumulative offsets 0, 6, 14 and 20: the Sunday closes the week begun on Monday, and the
        // next Monday is 8 days later because one whole week is skipped.
        int[] steps = {0, 6, 8, 6}; // Mon and Sun of one week, then of the week after next
        for (int i = 0; i < steps.length; i++) {
            day.add(Calendar.DATE, steps[i]);
            assertEquals(day(day.getTimeInMillis()), day(swim.get(i)));
        }

        add = openAdd(list, "Run");
        // Only the count is set to 3, with no day chips, before the Every week preset replaces the
        // rule.
        custom(add, 3);
        click(add.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.everyWeek));
        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);
        // The new event adds 53 rows, as in the plain weekly case, so the earlier count of 3 is
        // not applied.
        assertEquals(swim.size() + 53, dates().size()); // every week, not every 3 weeks
    }

    @Test
    public void editChangesOnlyTheRuleAndDateTheUserChanged() {
        Calendar day = midnight(1);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) day.add(Calendar.DATE, 1);
        day.set(Calendar.HOUR_OF_DAY, 10);
        // Alternating steps of 2 and 5 days give Tue, Thu, the next Tue and so on: even indexes
        // are Tuesdays and odd ones Thursdays.
        long[] dates = new long[8]; // Tue and Thu at 10:00 for four weeks
        for (int i = 0; i < dates.length; i++) {
            dates[i] = day.getTimeInMillis();
            day.add(Calendar.DATE, i % 2 == 0 ? 2 : 5);
        }
        event("e1", "Lab", dates[0], dates);
        for (long date : dates) { // a custom rule: every 1 week on Tue and Thu
            // Each row is fetched by the id that event builds from the event id and the date.
            EventTransaction row = db.eventTransactionDao().getTransaction("e1-" + date);
            row.setRecurringType(AppConstant.custom);
            row.setCustomRepeatType(1);
            // "1,3" names Tue and Thu in the chip positions used above, where 0 is Monday and 3
            // Thursday.
            row.setRepeatWeekDay("1,3");
            db.eventTransactionDao().insertEventTransaction(row);
        }
        EventActivity list = start(EventActivity.class, new Intent());
        click(row(recycler(list, R.id.recycleview), 0).findViewById(R.id.eventItem));
        AddEventActivity edit = start(AddEventActivity.class, started(list));
        click(edit.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close)); // closed without Save
        ((EditText) edit.findViewById(R.id.editEventName)).setText("Lab 1");
        click(edit.findViewById(R.id.saveEvent));
        returnTo(list, edit);
        // Renaming alone, after the custom dialog was closed unsaved, keeps all eight occurrences.
        assertEquals(8, dates().size());

        click(row(recycler(list, R.id.recycleview), 0).findViewById(R.id.eventItem));
        edit = start(AddEventActivity.class, started(list));
        custom(edit, 2); // only the count; Tue and Thu stay ticked
        assertEquals("Repeats every 2 week, Tue, Thu", text(edit, R.id.repeatTxt));
        // day ran past the last date in the loop, so it is reset to dates[2], the Tuesday of the
        // second week.
        day.setTimeInMillis(dates[2]);
        startDate(edit, day); // a week later; 10:00 AM stays shown
        click(edit.findViewById(R.id.saveEvent));
        returnTo(list, edit);
        // Every 2 weeks from the second week keeps its Tue and Thu and those of the fourth week;
        // no rows come after dates[7], and all stay at 10:00.
        assertEquals(List.of(dates[2], dates[3], dates[6], dates[7]), dates());
    }

    @Test
    public void doneTogglesTheTappedRowWhileSearching() {
        event("e1", "Maths exam", at(1, 0), at(1, 0));
        event("e2", "Biology test", at(2, 0), at(2, 0));
        EventActivity list = start(EventActivity.class, new Intent());
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.searchView).getActionView();
        // false sets the query without submitting it; the following idle lets the list update
        // before its rows are counted.
        search.setQuery("bio", false);
        idle();

        RecyclerView rows = recycler(list.getWindow().getDecorView(), R.id.recycleview);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Position 0 of the filtered list is e2, while e1 is hidden by the search.
        click(row(rows, 0).findViewById(R.id.completed));

        for (EventModel model : db.eventTransactionDao().getAllTransaction()) {
            // The event name is the failure message; only e2 may be checked.
            assertEquals(model.getEvent().getEventName(), model.getEvent().getEventId().equals("e2"), model.isChecked());
        }
    }

    @Test
    public void editOnADaysListKeepsThatDayAndTheSearch() {
        event("e1", "Maths exam", at(1, 0), at(1, 0));
        event("e2", "Biology test", at(1, 0), at(1, 0));
        event("e3", "Biology lab", at(2, 0), at(2, 0));
        // The "ms" extra is tomorrow's midnight, the day of e1 and e2; e3 falls on the day after.
        EventActivity list = start(EventActivity.class, new Intent().putExtra("ms", at(1, 0)));
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.searchView).getActionView()).setQuery("bio", false);
        idle();
        RecyclerView rows = recycler(list, R.id.recycleview);
        // Of e1 and e2 only e2 matches "bio"; e3 matches too but is on another day.
        assertEquals(1, rows.getAdapter().getItemCount());

        click(row(rows, 0).findViewById(R.id.eventItem));
        AddEventActivity edit = start(AddEventActivity.class, started(list));
        ((EditText) edit.findViewById(R.id.editEventName)).setText("Biology exam");
        click(edit.findViewById(R.id.saveEvent));
        returnTo(list, edit);

        // The same adapter, read after returning, still shows one row under the new name, so both
        // the day and the query outlived the edit.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).contains("Biology exam"));
    }

    @Test
    public void deleteThisAndFollowingKeepsTheEarlierOccurrences() {
        // Tomorrow at 12:30; the event recurs at 8 and 15 days ahead, also at 12:30.
        long first = at(1, 12);
        event("e1", "Essay", first, first, at(8, 12), at(15, 12));
        EventActivity list = start(EventActivity.class, new Intent());
        // Row 1 is the second occurrence, 8 days ahead.
        click(row(recycler(list.getWindow().getDecorView(), R.id.recycleview), 1).findViewById(R.id.eventItem));
        AddEventActivity edit = start(AddEventActivity.class, started(list));
        // The edit screen shows the time of the tapped occurrence.
        assertEquals(AppConstant.onlyTime.format(at(8, 12)), text(edit, R.id.editStartTime)); // 12:30 is shown

        click(edit.findViewById(R.id.deleteEvent));
        // llOk confirms the delete, and the scope dialog follows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llOk));
        AlertDialog scope = (AlertDialog) ShadowDialog.getLatestDialog(); // "this and following" is preselected
        click(scope.getButton(DialogInterface.BUTTON_POSITIVE));
        returnTo(list, edit);

        // Only the occurrence before the tapped one is left.
        assertEquals(List.of(first), dates());
        assertEquals(1, recycler(list, R.id.recycleview).getAdapter().getItemCount());
    }

    @Test
    public void reminderSavedWithAnEventIsStoredForItsOccurrence() {
        // a zone where it is now about 3 p.m., so the time picker must open on an afternoon hour
        int hour = 15;
        // The offset is the distance from the UTC hour to 15, folded into -12..11 so it is a valid
        // GMT offset: at 20 UTC, floorMod(15 - 20 + 12, 24) - 12 = -5 gives GMT-5, where it is
        // 15:00; at 02 UTC the result is -11, which is 15:00 of the day before.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d",
                Math.floorMod(hour - Instant.now().atZone(ZoneOffset.UTC).getHour() + 12, 24) - 12)));
        // The zone is set before any screen starts, so calendars the screens build from the
        // default zone use it.
        EventActivity list = start(EventActivity.class, new Intent());
        AddEventActivity add = openAdd(list, "Return book");
        click(add.findViewById(R.id.addEventReminder));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The reminders list has the id recycleView, with a capital V, unlike the event list.
        RecyclerView reminders = recycler(add.getWindow().getDecorView(), R.id.recycleView);
        assertEquals(1, reminders.getAdapter().getItemCount());
        assertTrue(row(reminders, 0).isShown());

        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);

        List<EventModel> occurrences = db.eventTransactionDao().getAllTransaction();
        assertEquals(1, occurrences.size());
        // Reminders are stored against the occurrence's transaction id.
        List<EventReminder> stored = db.eventReminderDao().getAllReminderByEventTransaction(occurrences.get(0).getEventTransactionId());
        assertEquals(1, stored.size());
        Calendar reminder = Calendar.getInstance();
        reminder.setTimeInMillis(stored.get(0).getEventReminderDateTime());
        // Both pickers were accepted at their presets, so the reminder keeps the zone's current
        // hour, 15.
        assertEquals(hour, reminder.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void blankNameIsRefused() {
        EventActivity list = start(EventActivity.class, new Intent());
        // Three spaces, not an empty string, so the name counts as blank.
        AddEventActivity add = openAdd(list, "   ");
        click(add.findViewById(R.id.saveEvent));

        assertEquals("Event name Required", ((EditText) add.findViewById(R.id.editEventName)).getError().toString());
        // The screen stays open, and neither the events nor the occurrences table gains a row.
        assertFalse(add.isFinishing());
        assertTrue(db.eventTransactionDao().getAllTransaction().isEmpty());
        assertTrue(db.eventDao().getAllEvent().isEmpty());
    }

    // --- the app's own screens, driven as a user would ---

    /** Taps the list's add button, picks the type and types the name on the add screen. */
    private AddEventActivity openAdd(EventActivity list, String name) {
        click(list.findViewById(R.id.addevent));
        // The type picker dialog lists the stored types; row 0 is "Exam" from setUp.
        RecyclerView types = recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recycleview);
        click(row(types, 0).findViewById(R.id.eventClick));
        AddEventActivity add = start(AddEventActivity.class, started(list));
        ((EditText) add.findViewById(R.id.editEventName)).setText(name);
        return add;
    }

    /** Taps the start date and picks the day. */
    private static void startDate(AddEventActivity screen, Calendar day) {
        // Only the date is picked; the time shown before stays, which the edit test relies on.
        click(screen.findViewById(R.id.startDateClick));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Repeat, Custom: sets the count, taps the day chips at the positions and saves. */
    private static void custom(AddEventActivity screen, int count, int... days) {
        click(screen.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom));
        Dialog custom = ShadowDialog.getLatestDialog();
        ((Spinner) custom.findViewById(R.id.countspinner)).setSelection(count - 1);
        // Runs posted work so the selection is applied before the day chips are tapped.
        idle();
        // Each position is a chip index, 0 for Monday.
        for (int day : days) click(row(recycler(custom.getWindow().getDecorView(), R.id.recycleview), day));
        click(custom.findViewById(R.id.save));
    }

    /**
     * Looks inside the window's decor view, as the dialog overload does.
     */
    private static RecyclerView recycler(Activity activity, int id) {
        return recycler(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView recycler(View root, int id) {
        return root.findViewById(id);
    }

    // --- data ---

    /** The stored occurrence dates in date order. */
    private List<Long> dates() {
        List<Long> dates = new ArrayList<>();
        // The order is that of getAllTransaction; the tests compare by index, so they depend on it
        // being by date.
        for (EventModel model : db.eventTransactionDao().getAllTransaction()) dates.add(model.getDate());
        return dates;
    }

    /** An event of type "Exam" from start, repeating every week on the given dates. */
    private void event(String id, String name, long start, long... dates) {
        Event event = new Event();
        event.setEventId(id);
        event.setEventName(name);
        event.setEventStartDateTime(start);
        // The event ends at its last date.
        event.setEventEndDateTime(dates[dates.length - 1]);
        event.setEventTypeId("ty1");
        event.setEventDescription("");
        db.eventDao().insertEvent(event);
        for (long date : dates) {
            EventTransaction transaction = new EventTransaction();
            // The id joins the event id and the time in milliseconds, the form the edit test's
            // lookups use.
            transaction.setEventTransactionId(id + "-" + date);
            transaction.setEventId(id);
            transaction.setDate(date);
            // One date gives recurring type 0 and several give 2, each with separation count 1 and
            // no weekdays.
            transaction.setRecurringType(dates.length > 1 ? 2 : 0);
            transaction.setSeparationCount(1);
            transaction.setRepeatWeekDay("");
            db.eventTransactionDao().insertEventTransaction(transaction);
        }
    }

    /** The calendar day of the time, as yyyyMMdd. */
    private static int day(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // MONTH is zero-based, hence the +1: month index 2 and day 5 of year Y give Y * 10000 +
        // 305.
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE);
    }

    private static Calendar midnight(int daysAhead) {
        Calendar calendar = Calendar.getInstance();
        // Keeps today's date at 00:00:00; adding days afterwards lets Calendar carry over month
        // and year ends.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.add(Calendar.DATE, daysAhead);
        return calendar;
    }

    /** The day so many days ahead at hour:30 (hour 0: midnight). */
    private static long at(int daysAhead, int hour) {
        Calendar calendar = midnight(daysAhead);
        // Hour 0 leaves the time at midnight; any other hour gets minute 30, so at(1, 12) is
        // tomorrow at 12:30.
        if (hour != 0) calendar.set(Calendar.HOUR_OF_DAY, hour);
        if (hour != 0) calendar.set(Calendar.MINUTE, 30);
        return calendar.getTimeInMillis();
    }

    @Test
    public void monthlyRulesFromThe31stKeepTheirDayAndGiveOneRowAMonth() {
        // From tomorrow on, the first day numbered 31, which may be a month or more ahead.
        Calendar day = midnight(1);
        while (day.get(Calendar.DATE) != 31) day.add(Calendar.DATE, 1);
        EventActivity list = start(EventActivity.class, new Intent());
        AddEventActivity add = openAdd(list, "Rent");
        startDate(add, day);
        click(add.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.everyMonth));
        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);

        add = openAdd(list, "Club"); // Custom: a day ticked under week, then the unit set to month
        startDate(add, day);
        click(add.findViewById(R.id.repeatFlagClick));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.custom));
        Dialog custom = ShadowDialog.getLatestDialog();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7 while the chips start at Monday 0, so
        // DAY_OF_WEEK - 1 is the chip of the following day; a Sunday start gives 0, Monday.
        click(row(recycler(custom.getWindow().getDecorView(), R.id.recycleview), day.get(Calendar.DAY_OF_WEEK) - 1)); // the day after the start's
        ((Spinner) custom.findViewById(R.id.weekspinner)).setSelection(2);
        // Runs posted work so the month unit is applied before Save.
        idle();
        click(custom.findViewById(R.id.save));
        click(add.findViewById(R.id.saveEvent));
        returnTo(list, add);

        List<Integer> expected = new ArrayList<>(); // the 31st, or the month's last day, for each event
        // The rules end a year from today.
        Calendar end = midnight(0);
        end.add(Calendar.YEAR, 1);
        Calendar date = (Calendar) day.clone();
        // Each month is added to the start, not to the previous date, so a 30-day month gives the
        // 30th and the next month is back on the 31st; each day is added twice, once for each
        // event.
        for (int i = 1; !date.after(end); i++) {
            expected.add(day(date.getTimeInMillis()));
            expected.add(day(date.getTimeInMillis()));
            date = (Calendar) day.clone();
            date.add(Calendar.MONTH, i);
        }
        List<Integer> days = new ArrayList<>();
        for (long stored : dates()) days.add(day(stored));
        // Comparing whole days in order shows both events share every date and no month gets a
        // second row.
        assertEquals(expected, days);
    }
}

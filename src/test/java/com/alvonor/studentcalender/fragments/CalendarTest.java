/*
 * Drives the home screen's calendar tab in Robolectric against a database seeded with single event
 * occurrences, months counted from the current date. Each test opens MainActivity, switches to the
 * calendar tab and reads the circled day cells and the pending count. It then follows the day
 * dialog or the pending card into EventActivity or AddEventActivity, built from the started intent
 * because Robolectric does not launch it, and returns to the tab. setUp makes Rx io work run on
 * the calling thread, so the views are filled before each assertion, and tearDown undoes that and
 * drops the database.
 */
package com.alvonor.studentcalender.fragments;

import static com.alvonor.studentcalender.Screens.click;
import static com.alvonor.studentcalender.Screens.dropDatabase;
import static com.alvonor.studentcalender.Screens.returnTo;
import static com.alvonor.studentcalender.Screens.row;
import static com.alvonor.studentcalender.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.activity.AddEventActivity;
import com.alvonor.studentcalender.activity.EventActivity;
import com.alvonor.studentcalender.activity.MainActivity;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.EventType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen's calendar tab: month marks, the pending count, the day dialog and the pending
 * list, each followed back to the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CalendarTest {
    /**
     * The app's singleton; the screens open the same instance, so rows inserted here are what they
     * show.
     */
    private StudentCalenderDatabase db;

    @Before
    public void setUp() {
        // Work scheduled on the io scheduler runs synchronously on the calling thread, so the
        // queries finish before the test reads the views.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Code that asks whether exact alarms may be scheduled gets true.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        db = StudentCalenderDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Every occurrence uses this type, and it is the single row the new-event type list
        // offers.
        db.eventTypeDao().insertEventType(new EventType("ty1", "Exam", "#e2ebd7", "5.png"));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the scheduler override so it does not leak into other test classes.
        RxJavaPlugins.reset();
        dropDatabase();
    }

    @Test
    public void marksAndPendingCountFollowTheShownMonth() {
        occurrence("a", day(0, 3), false);
        occurrence("b", day(0, 20), true); // done: marked, not pending
        occurrence("c", day(0, 20), false);
        occurrence("d", day(1, 7), false);
        occurrence("e", day(-1, 28), false);
        MainActivity main = calendarTab();

        // Day 20 is circled by c, and day 1/7 and the previous month's 28th fall outside the shown
        // month.
        assertEquals(List.of(3, 20), marked(main));
        // Pending counts a and c; b is done, and d and e lie in other months.
        assertEquals("2 PENDING EVENTS", text(main, R.id.pendingEventText));
        click(main.findViewById(R.id.rightButton));
        // The right button moves one month ahead, and the header shows it as full month name and
        // year.
        assertEquals(new SimpleDateFormat("MMMM yyyy").format(day(1, 1)), text(main, R.id.monthText));
        assertEquals(List.of(7), marked(main));
        assertEquals("1 PENDING EVENTS", text(main, R.id.pendingEventText));
        click(main.findViewById(R.id.leftButton));
        // Two steps back from next month reach the previous month, where only e on the 28th is
        // circled.
        click(main.findViewById(R.id.leftButton));
        assertEquals(List.of(28), marked(main));
    }

    @Test
    public void dayDialogListsThatDayAndAddsAnEventOnIt() {
        occurrence("a", day(0, 3), false);
        occurrence("b", day(0, 20), false);
        occurrence("c", day(0, 20), false);
        MainActivity main = calendarTab();

        click(cell(main, 20));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppConstant.date.format(day(0, 20)), ((TextView) dialog.findViewById(R.id.date)).getText().toString());
        click(dialog.findViewById(R.id.viewEvent));
        // The dialog starts EventActivity for a result; the test builds it from that intent and
        // sets it up itself.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        EventActivity list = Robolectric.buildActivity(EventActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycleview);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(row(rows, 0).findViewById(R.id.completed));
        list.onBackPressed();
        returnTo(main, list);
        // Three occurrences were pending and one of day 20's was completed, so two remain.
        assertEquals("2 PENDING EVENTS", text(main, R.id.pendingEventText));

        click(cell(main, 11));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.newEvent));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
        // Row 0 is the "Exam" type inserted in setUp.
        click(row(types, 0).findViewById(R.id.eventClick));
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) add.findViewById(R.id.editEventName)).setText("Lab report");
        click(add.findViewById(R.id.saveEvent));
        returnTo(main, add);
        // The saved event adds a circle on day 11 beside the existing 3 and 20.
        assertEquals(List.of(3, 11, 20), marked(main));
    }

    @Test
    public void pendingCardListsTheShownMonth() {
        occurrence("a", day(1, 3), false);
        occurrence("b", day(1, 9), false);
        occurrence("c", day(0, 9), false);
        MainActivity main = calendarTab();
        click(main.findViewById(R.id.rightButton));

        click(main.findViewById(R.id.pending_click));
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        // day(1, 1) is noon of the next month's 1st, so minus twelve hours gives its midnight;
        // dividing and multiplying by 1000 drops any milliseconds in the extra.
        assertEquals(day(1, 1) - 12 * 3600_000L, started.getLongExtra("pendingMs", 0) / 1000 * 1000); // day 1, 00:00
        EventActivity list = Robolectric.buildActivity(EventActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycleview);
        // Only a and b lie in the shown month; c is in the current month.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(row(rows, 1).findViewById(R.id.completed));
        list.onBackPressed();
        returnTo(main, list);
        assertEquals("1 PENDING EVENTS", text(main, R.id.pendingEventText));
        // Both days stay circled after one of their occurrences is completed.
        assertEquals(List.of(3, 9), marked(main));
    }

    // --- the app's own screens ---

    private static MainActivity calendarTab() {
        // setup() takes the activity through create, start and resume, so its tabs exist before
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.calenderClick));
        return main;
    }

    /** The day numbers of the shown month that carry a circle. */
    private static List<Integer> marked(Activity main) {
        List<Integer> days = new ArrayList<>();
        for (TextView cell : cells(main.findViewById(R.id.robotoCalendarView), new ArrayList<>())) {
            // A number cell counts as circled when it has any background drawable.
            if (cell.getBackground() != null) days.add(Integer.parseInt(cell.getText().toString()));
        }
        return days;
    }

    private static View cell(Activity main, int day) {
        for (TextView cell : cells(main.findViewById(R.id.robotoCalendarView), new ArrayList<>())) {
            // Returns the number's parent, the view whose click opens the day dialog; it throws
            // when the shown month has no such day.
            if (cell.getText().toString().equals(String.valueOf(day))) return (View) cell.getParent();
        }
        throw new AssertionError("no day " + day);
    }

    /** The day cells' numbers, in order. */
    private static List<TextView> cells(View view, List<TextView> found) {
        // Only TextViews with id textView whose text is all digits count, which drops the other
        // labels that share that id; the walk is depth-first, so cells come in layout order.
        if (view.getId() == R.id.textView && ((TextView) view).getText().toString().matches("\\d+")) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cells(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    // --- data ---

    /** One single occurrence of an "Exam" event on the date. */
    private void occurrence(String id, long date, boolean done) {
        Event event = new Event();
        event.setEventId(id);
        event.setEventName("Event " + id);
        event.setEventStartDateTime(date);
        event.setEventEndDateTime(date);
        event.setEventTypeId("ty1");
        event.setEventDescription("");
        // The event and its occurrence share the id, so the event id also names the transaction.
        db.eventDao().insertEvent(event);
        EventTransaction transaction = new EventTransaction();
        transaction.setEventTransactionId(id);
        transaction.setEventId(id);
        transaction.setDate(date);
        transaction.setChecked(done);
        transaction.setRepeatWeekDay("");
        db.eventTransactionDao().insertEventTransaction(transaction);
    }

    /** Noon of the day in the month so many months from now. */
    private static long day(int months, int day) {
        Calendar calendar = Calendar.getInstance();
        // Starting from the 1st before adding months avoids roll-over: from January 31, adding one
        // month would otherwise land on the last day of February and not on a fixed day.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 12, 0, 0);
        // Zeroing milliseconds makes repeated calls for the same day equal.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MONTH, months);
        // Noon keeps the time clear of day boundaries when the date is read back as a local day.
        calendar.set(Calendar.DATE, day);
        return calendar.getTimeInMillis();
    }
}

/*
 * Checks alarm scheduling and notification delivery under Robolectric, with the shadow
 * AlarmManager allowed to set exact alarms. Reminders are inserted into the database, and
 * AlarmUtil.setAlarm arms alarms for those still ahead. fire sends each alarm's PendingIntent and
 * idles the main looper so AlarmReceiver posts its notification. A boot broadcast must arm two
 * daily alarms with request codes 24 and 324, and firing 24 re-arms both. MainActivity must ask
 * for notifications first and then offer the exact-alarm settings screen.
 */
package com.alvonor.studentcalender.dailyAlarm;

import static com.alvonor.studentcalender.Screens.dropDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.activity.MainActivity;
import com.alvonor.studentcalender.activity.SplashActivity;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;
import com.alvonor.studentcalender.model.Event;
import com.alvonor.studentcalender.model.EventReminder;
import com.alvonor.studentcalender.model.EventTransaction;
import com.alvonor.studentcalender.model.Subject;
import com.alvonor.studentcalender.model.TimeTableReminder;
import com.alvonor.studentcalender.model.Timetable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Reminder alarms and their notifications, the two daily alarms, and the permission prompts.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * One hour in milliseconds; reminder and class times are offsets from now in this unit.
     */
    private static final long HOUR = 3600000;
    /**
     * Saved so tearDown can restore the default zone that the daily-alarm test changes.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private StudentCalenderDatabase db;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Exact alarms are allowed for every test; the permission test turns them off itself.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        db = StudentCalenderDatabase.getInstance(app);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @After
    public void tearDown() throws Exception {
        dropDatabase();
        TimeZone.setDefault(zone);
    }

    @Test
    public void futureRemindersFireNotificationsThatOpenTheSplash() {
        long now = System.currentTimeMillis();
        // The exam is 48 hours out with its reminder in 1 hour, and the class runs 3 to 4 hours
        // from now with its reminder in 2. Both reminders are ahead, so two alarms are expected.
        long examDay = now + 48 * HOUR;
        eventReminder("Final exam", examDay, now + HOUR);
        db.subjectDao().insertSubject(new Subject("s1", "Maths", "#3F51B5", "Mrs Smith"));
        Timetable timetable = new Timetable();
        timetable.setTimeTableId("t1");
        timetable.setSubjectId("s1");
        timetable.setStartTime(now + 3 * HOUR);
        timetable.setEndTime(now + 4 * HOUR);
        db.timeTableDao().insertTimeTable(timetable);
        db.timeTableReminderDao().insertReminder(new TimeTableReminder("r2", "t1", now + 2 * HOUR, "On time"));

        AlarmUtil.setAlarm(app);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) fire(alarm.operation);

        List<String> shown = new ArrayList<>();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            shown.add(notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
            assertEquals(R.drawable.notification_icon, notification.getSmallIcon().getResId());
            // Tapping either notification must open SplashActivity.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        }
        // Sorting makes the comparison independent of posting order, and "Final exam" sorts before
        // "Maths".
        shown.sort(null);
        // An event notification shows the event date; a class notification shows the start and end
        // times joined by " - ".
        assertEquals(List.of("Final exam: " + AppConstant.date.format(examDay),
                "Maths: " + AppConstant.onlyTime.format(now + 3 * HOUR) + " - " + AppConstant.onlyTime.format(now + 4 * HOUR)), shown);
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                notifications.getNotificationChannel(AlarmReceiver.NOTIFICATION_CHANNEL_ID).getImportance());
    }

    @Test
    public void pastReminderArmsNothing() {
        // The reminder is an hour in the past, so setAlarm must skip it and arm nothing.
        eventReminder("Final exam", System.currentTimeMillis(), System.currentTimeMillis() - HOUR);
        AlarmUtil.setAlarm(app);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void bootArmsTheDailyAlarmsAndMidnightArmsThemAgain() {
        // a zone where it is now about 3 a.m., so 6 a.m. today is still ahead
        int offset = Math.floorMod(3 - Instant.now().atZone(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        // %+d always prints a sign, as in GMT-12 or GMT+2, which TimeZone reads as a fixed offset.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        Calendar six = Calendar.getInstance();
        six.set(Calendar.HOUR_OF_DAY, 6);
        six.set(Calendar.MINUTE, 0);
        six.set(Calendar.SECOND, 0);
        six.set(Calendar.MILLISECOND, 0);
        Calendar midnight = (Calendar) six.clone();
        // 6 a.m. plus 18 hours is the coming midnight, so the expected alarms are midnight tonight
        // and 6 a.m. today.
        midnight.add(Calendar.HOUR_OF_DAY, 18);

        // setPackage limits delivery of the boot broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // Request code 24 is due at midnight and 324 at 6 a.m.; as strings, "24 at" sorts before
        // "324 at".
        assertEquals(List.of("24 at " + midnight.getTimeInMillis(), "324 at " + six.getTimeInMillis()), daily());

        // Every alarm is cancelled, so the check after firing sees only what the midnight alarm
        // arms.
        PendingIntent at24 = null;
        // Walks a copy, so cancelling inside the loop does not touch the list being walked.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarms).getScheduledAlarms())) {
            if (shadowOf(alarm.operation).getRequestCode() == 24) at24 = alarm.operation;
            alarms.cancel(alarm.operation);
        }
        fire(at24); // midnight arms both again
        assertEquals(List.of("24 at " + midnight.getTimeInMillis(), "324 at " + six.getTimeInMillis()), daily());
    }

    @Test
    public void mainAsksForNotificationsThenOffersTheExactAlarmSettings() {
        // With exact alarms disallowed, MainActivity must lead the user to the settings screen
        // after the notification prompt.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // MainActivity asks with request code 100, and the same code is passed back to
        // onRequestPermissionsResult below.
        assertEquals(100, request.requestCode);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));

        // Granted in the shadow application first, so checks made inside the callback see the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // llOk is the confirm button of the dialog shown once notifications are granted.
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();

        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        // The settings intent carries a package: URI for this app, so it opens the page for this
        // app.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
    }

    /** An event with one occurrence on the day and a reminder for it at the time. */
    private void eventReminder(String name, long day, long time) {
        // Fixed ids e1, x1 and r1, so each test adds at most one such event.
        Event event = new Event();
        event.setEventId("e1");
        event.setEventName(name);
        db.eventDao().insertEvent(event);
        db.eventTransactionDao().insertEventTransaction(new EventTransaction("x1", "e1", 0, day, false, 1, 0, ""));
        db.eventReminderDao().insertReminder(new EventReminder("r1", time, "x1"));
    }

    /** The armed alarms as "request code at time", in time order. */
    private List<String> daily() {
        List<String> daily = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarms).getScheduledAlarms())) {
            // Each entry is the request code plus the armed trigger time, which together identify
            // each daily alarm.
            daily.add(shadowOf(alarm.operation).getRequestCode() + " at " + alarm.getTriggerAtMs());
        }
        daily.sort(null);
        return daily;
    }

    private static void fire(PendingIntent operation) {
        // Sends the PendingIntent as the system does when the alarm goes off, then idles so the
        // receiver runs; a cancelled intent fails the test.
        try {
            operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Schedules the app's exact wake-up alarms, all delivered to AlarmReceiver. setAlarm loads every
 * reminder from the database and gives each one a broadcast with request code 2000 plus its index,
 * and cancelAlarm cancels request codes 2000 to 2250. remind3hour and remind24 arm the daily 6:00
 * and midnight alarms under fixed request codes, which AlarmReceiver re-arms when they fire.
 * setAllAlarm runs all three. Each scheduling call picks the AlarmManager method by Android
 * version, and from Android 12 it skips scheduling when exact alarms are not permitted.
 */
package com.alvonor.studentcalender.dailyAlarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.database.StudentCalenderDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AlarmUtil {

    public static void setAlarm(Context context) {

        Intent intent;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // An empty list schedules nothing, and this method never cancels alarms set earlier.
        List<AlarmModel> allReminder = StudentCalenderDatabase.getInstance(context).eventReminderDao().getAllReminder();

        // Reminder i uses request code 2000 + i. Because cancelAlarm stops at 2250, it covers the
        // first 251 reminders.
        int count = 2000;
        for (int i = 0; i < allReminder.size(); i++) {
            intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, AppConstant.REQUEST_CODE_SET_ALARM);
            intent.putExtra(AppConstant.notification_title, allReminder.get(i).getTitle());
            // Type 1 shows the date of modelMillie. Other types show its time, and when endMillie
            // is non-zero, " - " followed by the end time.
            if (allReminder.get(i).getType() == 1) {
                intent.putExtra(AppConstant.model_date, AppConstant.date.format(allReminder.get(i).getModelMillie()));
            } else {
                StringBuilder builder = new StringBuilder("");
                builder.append(AppConstant.onlyTime.format(allReminder.get(i).getModelMillie()));
                if (allReminder.get(i).getEndMillie() != 0)
                    builder.append(" - " + AppConstant.onlyTime.format(allReminder.get(i).getEndMillie()));

                intent.putExtra(AppConstant.model_date, builder.toString());
            }

            // The notification id is the list index, so after a reschedule the same id may belong
            // to a different reminder.
            intent.putExtra(AppConstant.NOTIFICATION_ID, i);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code, and AlarmManager replaces the alarm of a matching
                // PendingIntent, so rescheduling does not duplicate alarms.
                pendingIntent = PendingIntent.getBroadcast(context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, count, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            Log.e("AlarmUtil", "setAlarm: " + AppConstant.getFormattedDate(allReminder.get(i).getMillie(), new SimpleDateFormat("dd-M-yyyy hh:mm:ss a")) + " context: " + context.getClass().getSimpleName());

            // Past reminders are skipped, but count still advances so that request codes stay tied
            // to list positions.
            if (System.currentTimeMillis() <= allReminder.get(i).getMillie()) {
                // Before KitKat, set() fires exactly; KitKat to Lollipop need setExact. From
                // Marshmallow, setExactAndAllowWhileIdle also fires in Doze. From Android 12 exact
                // alarms need permission, and without it the reminder is not scheduled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, allReminder.get(i).getMillie(), pendingIntent);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, allReminder.get(i).getMillie(), pendingIntent);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, allReminder.get(i).getMillie(), pendingIntent);
                } else {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, allReminder.get(i).getMillie(), pendingIntent);
                    }
                }
            }
            count += 1;
        }
    }

    /**
     * Each code from 2000 to 2250 gets the same intent shape as setAlarm. Intent extras are
     * ignored when PendingIntents are matched, so these cancel the scheduled reminders. The loop
     * also clears every notification the app is showing.
     */
    public static void cancelAlarm(Context context) {
        Intent intent;
        int i = 2000;
        while (i <= 2250) {
            try {
                intent = new Intent(context, AlarmReceiver.class);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                if (context == null)
                    return;

                NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancelAll();
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public static void remind3hour(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The fixed REMIND_3 request code means each call replaces the previous morning alarm
        // rather than adding another.
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, AppConstant.REQUEST_CODE_REMIND_3);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        //today at 6 am, only if that time is still ahead
        Calendar calendar = Calendar.getInstance();
        // Called at 00:00, this targets 06:00 the same day; called at 07:00, it schedules nothing
        // until the midnight alarm calls it again.
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            }
        }
    }

    public static void remind24(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The fixed REMIND_24 request code keeps at most one midnight alarm pending.
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, AppConstant.REQUEST_CODE_REMIND_24);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_24, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_24, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        //tomorrow at 12 am
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so an hour of 24 rolls over to 00:00 of the next day;
        // called at 22:15, it targets the midnight two hours later.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // No past-time check is needed here, because the next midnight is always after the current
        // time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }

    /**
     * Each call uses its own request codes, so the order does not change the result; reminder
     * alarms set earlier are not cancelled first.
     */
    public static void setAllAlarm(Context context) {
        remind3hour(context);
        remind24(context);
        setAlarm(context);
    }
}

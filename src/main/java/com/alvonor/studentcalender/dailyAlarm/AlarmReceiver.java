/*
 * Handles alarm broadcasts scheduled by AlarmUtil and picks the action from the request-code
 * extra. A reminder alarm posts a notification built from the title and date extras, and tapping
 * it opens SplashActivity. The daily alarms do not notify; they call back into AlarmUtil so the
 * midnight alarm arms the next morning and the next midnight. The extras are first copied into
 * fields, which setNotification then reads.
 */
package com.alvonor.studentcalender.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.activity.SplashActivity;
import com.alvonor.studentcalender.constant.AppConstant;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_CHANNEL_ID = "com.example.studentCalendar";
    public static final String NOTIFICATION_CHANNEL_NAME = "eventNotify";
    /**
     * These fields are refilled at the start of each onReceive, since getStringExtra returns null
     * for a missing extra, so nothing from an earlier broadcast leaks into a later notification.
     */
    NotificationCompat.Builder builder;
    String title, date;
    int notificationId, requestCode = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        title = intent.getStringExtra(AppConstant.notification_title);
        date = intent.getStringExtra(AppConstant.model_date);
        // The id is the reminder's list index from AlarmUtil.setAlarm, so a later alarm with the
        // same index replaces the earlier notification instead of adding one.
        notificationId = intent.getIntExtra(AppConstant.NOTIFICATION_ID, 0);

        requestCode = intent.getIntExtra(AppConstant.REQUEST_CODE_ALARM_NAME, 0);
        // A request code other than the three checked here makes the broadcast do nothing.
        if (requestCode == AppConstant.REQUEST_CODE_SET_ALARM) {
            setNotification(intent, context);

        } else if (requestCode == AppConstant.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind3hour(context);
        } else if (requestCode == AppConstant.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.remind24(context);
        }
    }

    private void setNotification(Intent receivedIntent, Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing SplashActivity instance
            // are cleared when the notification is tapped.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE exists from API 23 and is required from Android 12. Request code 0
            // with FLAG_UPDATE_CURRENT means all these notifications share one PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Notification channels exist only from Android 8, and creating an existing one again
            // changes nothing important. From Android 8 on, importance comes from the channel;
            // older versions take priority from the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setLightColor(Color.BLUE);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(mChannel);
                builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(title).setContentText(date)
                        .setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND)
                        .setContentIntent(pendingIntent);
            } else {
                builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(title).setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_SOUND).setContentIntent(pendingIntent)
                        .setContentText(date);
            }
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

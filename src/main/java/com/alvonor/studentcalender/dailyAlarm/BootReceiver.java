/*
 * Re-arms the daily midnight and morning alarms after boot, an app update, or a change of time or
 * date. Alarms do not survive a reboot, and a clock change can leave the pending targets at the
 * wrong moment. Only the two daily alarms are set here; reminder alarms from the database are not
 * rescheduled.
 */
package com.alvonor.studentcalender.dailyAlarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null)
            return;

        String action = intent.getAction();

        // Null or empty actions are ignored, and so is any action not listed in the switch.
        if (action == null || action.isEmpty())
            return;

        switch (action) {
            case "android.intent.action.BOOT_COMPLETED":
                setAlarms(context);
                break;
            case "android.intent.action.MY_PACKAGE_REPLACED":
                setAlarms(context);
                break;
            case "android.intent.action.TIME_SET":
                setAlarms(context);
                break;
            case "android.intent.action.DATE_CHANGED":
                setAlarms(context);
                break;
        }
    }


    private void setAlarms(Context context) {
        AlarmUtil.remind24(context);
        AlarmUtil.remind3hour(context);
    }
}

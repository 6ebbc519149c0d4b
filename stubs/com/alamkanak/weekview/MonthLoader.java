/*
 * Stand-in for com.alamkanak.weekview.MonthLoader of the Android-Week-View fork the app calls,
 * which no registry here serves. Only its listener is used: the WeekView asks it for the events
 * of each month its shown days fall in.
 */
package com.alamkanak.weekview;

import java.util.List;

public final class MonthLoader {

    private MonthLoader() {
    }

    public interface MonthChangeListener {
        /**
         * @param newMonth the month, 1 for January
         */
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }
}

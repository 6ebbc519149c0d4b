/*
 * Stand-in for com.alamkanak.weekview.WeekViewEvent of the Android-Week-View fork the app calls
 * (String ids), which no registry here serves; the served 1.2.6 has long ids. One event of a
 * WeekView: it keeps the Calendars it is given, as they are.
 */
package com.alamkanak.weekview;

import java.util.Calendar;

public class WeekViewEvent {

    private final String id;
    private final String name;
    private final Calendar startTime;
    private final Calendar endTime;
    private int color;

    public WeekViewEvent(String id, String name, Calendar startTime, Calendar endTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    /** 0 means none was set; the WeekView then draws its default colour. */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

/*
 * Plain data holder for one reminder, returned by the event reminder DAO and turned into an alarm
 * by AlarmUtil.setAlarm.
 */
package com.alvonor.studentcalender.dailyAlarm;

public class AlarmModel {
    public String title;
    /**
     * Epoch milliseconds: millie is when the alarm fires, modelMillie is the time shown in the
     * notification, and endMillie, when non-zero, adds an end time after it.
     */
    public long millie, endMillie, modelMillie;
    public String parentId;
    /**
     * Type 1 makes AlarmUtil show a date, and any other value shows a time or time range; the
     * field is package-private, so other code uses the accessors.
     */
    int type;

    public AlarmModel(String title, long millie, long endMillie, long modelMillie, String parentId, int type) {
        this.title = title;
        this.millie = millie;
        this.endMillie = endMillie;
        this.modelMillie = modelMillie;
        this.parentId = parentId;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEndMillie() {
        return endMillie;
    }

    public void setEndMillie(long endMillie) {
        this.endMillie = endMillie;
    }

    public long getMillie() {
        return millie;
    }

    public void setMillie(long millie) {
        this.millie = millie;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getModelMillie() {
        return modelMillie;
    }

    public void setModelMillie(long modelMillie) {
        this.modelMillie = modelMillie;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}

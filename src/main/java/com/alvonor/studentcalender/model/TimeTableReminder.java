/*
 * Stores a reminder for a timetable entry: its own id, the id of the timetable it belongs to, a
 * time in milliseconds and a title. The four-argument constructor is the one public way to build
 * it; the protected Parcel constructor serves CREATOR when the object is unparcelled. equals and
 * hashCode depend only on the reminder id.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TimeTableReminder implements Parcelable {
    public String timeTableReminderId;
    public String timeTableId;
    public long reminderTime;
    public String reminderTitle;

    /**
     * Sets all four fields with no checks; equals calls a method on timeTableReminderId, so that
     * id must be non-null before equals runs on this object.
     */
    public TimeTableReminder(String timeTableReminderId, String timeTableId, long reminderTime, String reminderTitle) {
        this.timeTableReminderId = timeTableReminderId;
        this.timeTableId = timeTableId;
        this.reminderTime = reminderTime;
        this.reminderTitle = reminderTitle;
    }

    public String getTimeTableReminderId() {
        return timeTableReminderId;
    }

    public void setTimeTableReminderId(String timeTableReminderId) {
        this.timeTableReminderId = timeTableReminderId;
    }

    public String getTimeTableId() {
        return timeTableId;
    }

    public void setTimeTableId(String timeTableId) {
        this.timeTableId = timeTableId;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getReminderTitle() {
        return reminderTitle;
    }

    public void setReminderTitle(String reminderTitle) {
        this.reminderTitle = reminderTitle;
    }

    /**
     * Two reminders with the same id are equal even if their timetable, time or title differ,
     * which agrees with hashCode, since it also uses the id alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeTableReminder that = (TimeTableReminder) o;
        return timeTableReminderId.equals(that.timeTableReminderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeTableReminderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of id, timetable id, time and title must match the Parcel constructor's reads
     * exactly, or values would land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeTableReminderId);
        dest.writeString(this.timeTableId);
        dest.writeLong(this.reminderTime);
        dest.writeString(this.reminderTitle);
    }

    /**
     * Reads the four values back in the order writeToParcel wrote them.
     */
    protected TimeTableReminder(Parcel in) {
        this.timeTableReminderId = in.readString();
        this.timeTableId = in.readString();
        this.reminderTime = in.readLong();
        this.reminderTitle = in.readString();
    }

    public static final Parcelable.Creator<TimeTableReminder> CREATOR = new Parcelable.Creator<TimeTableReminder>() {
        @Override
        public TimeTableReminder createFromParcel(Parcel source) {
            return new TimeTableReminder(source);
        }

        @Override
        public TimeTableReminder[] newArray(int size) {
            return new TimeTableReminder[size];
        }
    };
}

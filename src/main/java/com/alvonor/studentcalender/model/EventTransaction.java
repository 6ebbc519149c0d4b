/*
 * Carries one stored occurrence of an event: its own id, the parent event id, a timestamp and a
 * completion flag. It also holds the repeat settings recurringType, separationCount,
 * customRepeatType and repeatWeekDay. It is a plain holder whose public fields and setters accept
 * any values, and it crosses component boundaries as a Parcelable. No equals or hashCode is
 * defined, so two instances are equal only when they are the same object.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventTransaction implements Parcelable {
    public String eventTransactionId;
    public String eventId;
    public int recurringType;
    public long date;
    /**
     * Defaults to false, so the no-argument constructor yields an unchecked transaction with null
     * strings and zero numbers.
     */
    public boolean isChecked = false;
    public int separationCount;
    public int customRepeatType;
    public String repeatWeekDay;

    public EventTransaction() {
    }

    /**
     * Assigns every field exactly as given, with no checks on the repeat values or the date.
     */
    public EventTransaction(String eventTransactionId, String eventId, int recurringType, long date, boolean isChecked, int separationCount, int customRepeatType, String repeatWeekDay) {
        this.eventTransactionId = eventTransactionId;
        this.eventId = eventId;
        this.recurringType = recurringType;
        this.date = date;
        this.isChecked = isChecked;
        this.separationCount = separationCount;
        this.customRepeatType = customRepeatType;
        this.repeatWeekDay = repeatWeekDay;
    }


    public String getEventTransactionId() {
        return eventTransactionId;
    }

    public void setEventTransactionId(String eventTransactionId) {
        this.eventTransactionId = eventTransactionId;
    }

    public String getEventId() {
        return eventId;
    }

    public int getCustomRepeatType() {
        return customRepeatType;
    }

    public void setCustomRepeatType(int customRepeatType) {
        this.customRepeatType = customRepeatType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(int recurringType) {
        this.recurringType = recurringType;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSeparationCount() {
        return separationCount;
    }

    public void setSeparationCount(int separationCount) {
        this.separationCount = separationCount;
    }

    public String getRepeatWeekDay() {
        return repeatWeekDay;
    }

    public void setRepeatWeekDay(String repeatWeekDay) {
        this.repeatWeekDay = repeatWeekDay;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order, with the flag as a single byte. The Parcel
     * constructor below reads in this exact sequence, so a new field must be added to both methods
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventTransactionId);
        dest.writeString(this.eventId);
        dest.writeInt(this.recurringType);
        dest.writeLong(this.date);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.separationCount);
        dest.writeInt(this.customRepeatType);
        dest.writeString(this.repeatWeekDay);
    }

    /**
     * A nonzero byte restores isChecked as true; strings written as null come back as null.
     */
    protected EventTransaction(Parcel in) {
        this.eventTransactionId = in.readString();
        this.eventId = in.readString();
        this.recurringType = in.readInt();
        this.date = in.readLong();
        this.isChecked = in.readByte() != 0;
        this.separationCount = in.readInt();
        this.customRepeatType = in.readInt();
        this.repeatWeekDay = in.readString();
    }

    public static final Creator<EventTransaction> CREATOR = new Creator<EventTransaction>() {
        @Override
        public EventTransaction createFromParcel(Parcel source) {
            return new EventTransaction(source);
        }

        @Override
        public EventTransaction[] newArray(int size) {
            return new EventTransaction[size];
        }
    };
}

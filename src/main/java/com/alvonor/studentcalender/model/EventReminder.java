/*
 * Holds one reminder time, in milliseconds, linked by id to an event transaction, and passes
 * between components as a Parcelable. Equality and hashing depend only on the reminder id. Two
 * reminders with the same id therefore count as one in sets and maps, even if their times or
 * transaction ids differ.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class EventReminder implements Parcelable {

    public String eventReminderId;
    public long eventReminderDateTime;
    public String eventTransactionId;

    public EventReminder() {
    }

    /**
     * Leaves eventTransactionId null; the three-argument constructor or the setter links the
     * reminder to a transaction.
     */
    public EventReminder(String eventReminderId, long eventReminderDateTime) {
        this.eventReminderId = eventReminderId;
        this.eventReminderDateTime = eventReminderDateTime;
    }

    public EventReminder(String eventReminderId, long eventReminderDateTime, String eventTransactionId) {
        this.eventReminderId = eventReminderId;
        this.eventReminderDateTime = eventReminderDateTime;
        this.eventTransactionId = eventTransactionId;
    }


    public String getEventReminderId() {
        return eventReminderId;
    }

    public void setEventReminderId(String eventReminderId) {
        this.eventReminderId = eventReminderId;
    }

    public long getEventReminderDateTime() {
        return eventReminderDateTime;
    }

    public void setEventReminderDateTime(long eventReminderDateTime) {
        this.eventReminderDateTime = eventReminderDateTime;
    }

    public String getEventTransactionId() {
        return eventTransactionId;
    }

    public void setEventTransactionId(String eventTransactionId) {
        this.eventTransactionId = eventTransactionId;
    }

    /**
     * Compares reminder ids only; eventReminderId must be non-null on this instance for the
     * comparison to run.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventReminder that = (EventReminder) o;
        return eventReminderId.equals(that.eventReminderId);
    }

    /**
     * Hashes the same single id that equals compares, so equal reminders always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(eventReminderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, time, then transaction id; the Parcel constructor reads them back in that same
     * order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventReminderId);
        dest.writeLong(this.eventReminderDateTime);
        dest.writeString(this.eventTransactionId);
    }

    protected EventReminder(Parcel in) {
        this.eventReminderId = in.readString();
        this.eventReminderDateTime = in.readLong();
        this.eventTransactionId = in.readString();
    }

    public static final Creator<EventReminder> CREATOR = new Creator<EventReminder>() {
        @Override
        public EventReminder createFromParcel(Parcel source) {
            return new EventReminder(source);
        }

        @Override
        public EventReminder[] newArray(int size) {
            return new EventReminder[size];
        }
    };
}

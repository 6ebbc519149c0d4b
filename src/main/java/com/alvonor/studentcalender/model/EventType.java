/*
 * Moves an event type between components as a Parcelable. The four strings are written and read in
 * the same order by writeToParcel and the Parcel constructor, and CREATOR rebuilds the object from
 * that stream. There is no equals or hashCode, so two copies with the same id, such as one read
 * back from a Parcel, are different objects to a list lookup or a set.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A kind of event with its colour code and icon file name (an asset such as "5.png").
 */
public class EventType implements Parcelable {
    public String eventTypeId;
    public String eventTypeName;
    public String eventTypeColorCode;
    public String eventTypeIconCode;

    /**
     * All four fields are set at construction. The id has a getter but no setter, so it changes
     * only through the public field.
     */
    public EventType(String eventTypeId, String eventTypeName, String eventTypeColorCode, String eventTypeIconCode) {
        this.eventTypeId = eventTypeId;
        this.eventTypeName = eventTypeName;
        this.eventTypeColorCode = eventTypeColorCode;
        this.eventTypeIconCode = eventTypeIconCode;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public String getEventTypeColorCode() {
        return eventTypeColorCode;
    }

    public void setEventTypeColorCode(String eventTypeColorCode) {
        this.eventTypeColorCode = eventTypeColorCode;
    }

    public String getEventTypeIconCode() {
        return eventTypeIconCode;
    }

    public void setEventTypeIconCode(String eventTypeIconCode) {
        this.eventTypeIconCode = eventTypeIconCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match EventType(Parcel).
        dest.writeString(this.eventTypeId);
        dest.writeString(this.eventTypeName);
        dest.writeString(this.eventTypeColorCode);
        dest.writeString(this.eventTypeIconCode);
    }

    protected EventType(Parcel in) {
        // Must read in the order writeToParcel writes; a null string comes back null.
        this.eventTypeId = in.readString();
        this.eventTypeName = in.readString();
        this.eventTypeColorCode = in.readString();
        this.eventTypeIconCode = in.readString();
    }

    public static final Creator<EventType> CREATOR = new Creator<EventType>() {
        @Override
        public EventType createFromParcel(Parcel source) {
            return new EventType(source);
        }

        @Override
        public EventType[] newArray(int size) {
            return new EventType[size];
        }
    };
}

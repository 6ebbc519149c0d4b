/*
 * Carries one event's data between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the seven fields in one fixed order, and CREATOR rebuilds an Event from that
 * stream. equals and hashCode look only at eventId. So two Events with the same id but different
 * names or times count as equal in sets, maps and list lookups, and a copy read back from a Parcel
 * matches its source.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An event's name, times, subject, type and description. Its dated occurrences are the
 * EventTransaction rows that carry its eventId.
 */
public class Event implements Parcelable {
    /**
     * The only field equals and hashCode use. Set it before an Event goes into a hash-based
     * collection, since changing it afterwards changes the hash the collection filed it under.
     */
    public String eventId;
    public String eventName;
    public long eventStartDateTime;
    public long eventEndDateTime;
    public String subjectId;
    public String eventTypeId;
    public String eventDescription;

    /**
     * Leaves every string null and both times 0; callers fill the fields through setters.
     */
    public Event() {
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getEventStartDateTime() {
        return eventStartDateTime;
    }

    public void setEventStartDateTime(long eventStartDateTime) {
        this.eventStartDateTime = eventStartDateTime;
    }

    public long getEventEndDateTime() {
        return eventEndDateTime;
    }

    public void setEventEndDateTime(long eventEndDateTime) {
        this.eventEndDateTime = eventEndDateTime;
    }

    /**
     * subjectId and eventTypeId have setters but no getters, so they are read as public fields.
     */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    /**
     * Identity is eventId alone, as in hashCode. The id must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Event.
        if (o == null || getClass() != o.getClass()) return false;
        Event that = (Event) o;
        // Throws NullPointerException when this eventId is null; a null id on the other side only
        // gives false.
        return eventId.equals(that.eventId);
    }

    @Override
    public int hashCode() {
        // Objects.hash copes with a null id without throwing, unlike equals.
        return Objects.hash(eventId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match Event(Parcel).
        dest.writeString(this.eventId);
        dest.writeString(this.eventName);
        dest.writeLong(this.eventStartDateTime);
        dest.writeLong(this.eventEndDateTime);
        dest.writeString(this.subjectId);
        dest.writeString(this.eventTypeId);
        dest.writeString(this.eventDescription);
    }

    protected Event(Parcel in) {
        // Strings written as null come back as null.
        this.eventId = in.readString();
        this.eventName = in.readString();
        this.eventStartDateTime = in.readLong();
        this.eventEndDateTime = in.readLong();
        this.subjectId = in.readString();
        this.eventTypeId = in.readString();
        this.eventDescription = in.readString();
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}

/*
 * Wraps an Event with the data a list needs for one occurrence: a transaction id, an occurrence
 * timestamp, a completion flag, and display strings for the subject and event type. Start date and
 * time are formatted from this model's own date field. End values come from the wrapped Event, so
 * both must be set before those formatters run. getDateLabel puts an occurrence under a section
 * heading, based on the completion flag and how the date compares with the current day. Instances
 * pass between components as Parcelables, and equality depends on the wrapped Event alone.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alvonor.studentcalender.constant.AppConstant;

import java.util.Calendar;
import java.util.Objects;

public class EventModel extends BaseObservable implements Parcelable {

    /**
     * Source event; equals, hashCode and the end date and time formatters all read it.
     */
    Event event;
    public String eventTransactionId;
    /**
     * Occurrence time in epoch milliseconds, used for the start date and time strings and for the
     * date label.
     */
    long date;
    boolean isChecked = false;
    public String subjectName;
    public String eventTypeName;
    public String eventTypeColorCode;
    public String eventTypeIconCode;
    /**
     * getDateLabel does not read this field; it computes its label on each call.
     */
    public String dateLabel;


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

    public EventModel() {

    }

    /**
     * Leaves the type color code, icon code and date label null; they are set only through their
     * setters or a parcel.
     */
    public EventModel(Event event, String eventTransactionId, long date, boolean isChecked, String subjectName, String eventTypeName) {
        this.event = event;
        this.eventTransactionId = eventTransactionId;
        this.date = date;
        this.isChecked = isChecked;
        this.subjectName = subjectName;
        this.eventTypeName = eventTypeName;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String getEventTransactionId() {
        return eventTransactionId;
    }

    public void setEventTransactionId(String eventTransactionId) {
        this.eventTransactionId = eventTransactionId;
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

    /**
     * Exposes the subject name to data binding on this BaseObservable.
     */
    @Bindable
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    /**
     * Two models are equal when their wrapped Events are equal, whatever their dates, ids or
     * flags, so collections treat models sharing one Event as the same item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventModel that = (EventModel) o;
        return event.equals(that.event);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(event);
    }

    /**
     * Start values format this model's own date rather than any timestamp held by the Event.
     */
    public String startDate() {
        return AppConstant.onlyDate.format(date);
    }

    public String startTime() {
        return AppConstant.onlyTime.format(getDate());
    }

    /**
     * End values come from the wrapped Event's end timestamp, so event must be non-null before
     * these are called.
     */
    public String endDate() {
        return AppConstant.onlyDate.format(event.getEventEndDateTime());
    }

    public String endTime() {
        return AppConstant.onlyTime.format(event.getEventEndDateTime());
    }


    /**
     * A checked model is always "Completed". Otherwise c is set to the start of today (hour,
     * minute and second zeroed) and moved one day ahead for tomorrow. "Today" and "Tomorrow" match
     * when the date prints the same as those instants under AppConstant.date. Any other date after
     * the start of today is "Upcoming Events", and the rest are "Late Events". For example, an
     * unchecked date that matches neither string and lies before today's start gets "Late Events".
     */
    public String getDateLabel() {
        if (isChecked) {
            return "Completed";
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long today = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrow = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, 1);

        if (AppConstant.date.format(getDate()).equals(AppConstant.date.format(today))) {
            return "Today";
        } else if (AppConstant.date.format(getDate()).equals(AppConstant.date.format(tomorrow))) {
            return "Tomorrow";
        } else if (getDate() > today) {
            return "Upcoming Events";
        } else {
            return "Late Events";
        }
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly; the flag is written as one
     * byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.event, flags);
        dest.writeString(this.eventTransactionId);
        dest.writeLong(this.date);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.subjectName);
        dest.writeString(this.eventTypeName);
        dest.writeString(this.eventTypeColorCode);
        dest.writeString(this.eventTypeIconCode);
        dest.writeString(this.dateLabel);
    }

    /**
     * Reads fields back in write order; any nonzero byte restores isChecked as true, and the Event
     * is rebuilt with its own class loader.
     */
    protected EventModel(Parcel in) {
        this.event = in.readParcelable(Event.class.getClassLoader());
        this.eventTransactionId = in.readString();
        this.date = in.readLong();
        this.isChecked = in.readByte() != 0;
        this.subjectName = in.readString();
        this.eventTypeName = in.readString();
        this.eventTypeColorCode = in.readString();
        this.eventTypeIconCode = in.readString();
        this.dateLabel = in.readString();
    }

    public static final Parcelable.Creator<EventModel> CREATOR = new Parcelable.Creator<EventModel>() {
        @Override
        public EventModel createFromParcel(Parcel source) {
            return new EventModel(source);
        }

        @Override
        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };
}

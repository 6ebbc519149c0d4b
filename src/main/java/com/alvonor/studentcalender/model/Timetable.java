/*
 * A weekly class as a Parcelable; TimeTableModel also writes it as a nested Parcelable.
 * writeToParcel and the Parcel constructor handle the six fields in one order, and CREATOR
 * rebuilds an entry from that stream. No equals is defined here, which is why TimeTableModel
 * compares entries by timeTableId.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One weekly class of a subject. dayFlag is 0 for Sunday to 6 for Saturday, and an endTime of 0
 * means the class has no end time.
 */
public class Timetable implements Parcelable {
    public String timeTableId;
    public String subjectId;
    public long startTime;
    public long endTime;
    public int dayFlag;
    public String room;

    /**
     * Strings start null and the numbers at 0. By the class rule, a new entry therefore counts as
     * a Sunday class with no end time until the setters run.
     */
    public Timetable() {
    }

    public String getTimeTableId() {
        return timeTableId;
    }

    public void setTimeTableId(String timeTableId) {
        this.timeTableId = timeTableId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDayFlag() {
        return dayFlag;
    }

    /**
     * Takes 0 to 6 as in the class comment; the value is stored unchecked.
     */
    public void setDayFlag(int dayFlag) {
        this.dayFlag = dayFlag;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match Timetable(Parcel).
        dest.writeString(this.timeTableId);
        dest.writeString(this.subjectId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // dayFlag travels as an int between the two longs and the room, so the read side must use
        // readInt at the same spot.
        dest.writeInt(this.dayFlag);
        dest.writeString(this.room);
    }

    protected Timetable(Parcel in) {
        // Must read in the order writeToParcel writes; a null string comes back null.
        this.timeTableId = in.readString();
        this.subjectId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.dayFlag = in.readInt();
        this.room = in.readString();
    }

    public static final Creator<Timetable> CREATOR = new Creator<Timetable>() {
        @Override
        public Timetable createFromParcel(Parcel source) {
            return new Timetable(source);
        }

        @Override
        public Timetable[] newArray(int size) {
            return new Timetable[size];
        }
    };
}

package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Pairs a Timetable entry with its subject's display name and colour code.
 */
public class TimeTableModel implements Parcelable {

    Timetable timetable;
    public String subjectName;
    public String subjectColorCode;

    public TimeTableModel(Timetable timetable, String subjectName, String subjectColorCode) {
        this.timetable = timetable;
        this.subjectName = subjectName;
        this.subjectColorCode = subjectColorCode;
    }

    public Timetable getTimetable() {
        return timetable;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectColorCode() {
        return subjectColorCode;
    }

    /**
     * Equal when both entries have the same timeTableId, so a copy read back from a Parcel is
     * found in a list. The timetable must be non-null on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeTableModel that = (TimeTableModel) o;
        return Objects.equals(timetable.timeTableId, that.timetable.timeTableId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timetable.timeTableId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The timetable is written as a nested Parcelable. The order must match
        // TimeTableModel(Parcel).
        dest.writeParcelable(this.timetable, flags);
        dest.writeString(this.subjectName);
        dest.writeString(this.subjectColorCode);
    }

    protected TimeTableModel(Parcel in) {
        this.timetable = in.readParcelable(Timetable.class.getClassLoader());
        this.subjectName = in.readString();
        this.subjectColorCode = in.readString();
    }

    public static final Parcelable.Creator<TimeTableModel> CREATOR = new Parcelable.Creator<TimeTableModel>() {
        @Override
        public TimeTableModel createFromParcel(Parcel source) {
            return new TimeTableModel(source);
        }

        @Override
        public TimeTableModel[] newArray(int size) {
            return new TimeTableModel[size];
        }
    };
}

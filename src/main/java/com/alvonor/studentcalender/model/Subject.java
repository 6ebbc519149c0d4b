/*
 * A subject as a Parcelable, so it can travel in an Intent or Bundle. The four strings are written
 * and read in one order, and CREATOR rebuilds a Subject from that stream. No equals is defined, so
 * two Subjects are equal only when they are the same object, even with the same subjectId.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject with its display colour and teacher. Stored in the Subject table, keyed by subjectId.
 */
public class Subject implements Parcelable {
    public String subjectId;
    public String subjectName;
    public String subjectColorCode;
    public String teachersName;

    /**
     * Every field is set here. subjectId has no setter afterwards, so it changes only through the
     * public field.
     */
    public Subject(String subjectId, String subjectName, String subjectColorCode, String teachersName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.subjectColorCode = subjectColorCode;
        this.teachersName = teachersName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectColorCode() {
        return subjectColorCode;
    }

    public void setSubjectColorCode(String subjectColorCode) {
        this.subjectColorCode = subjectColorCode;
    }

    public String getTeachersName() {
        return teachersName;
    }

    public void setTeachersName(String teachersName) {
        this.teachersName = teachersName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match Subject(Parcel).
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.subjectColorCode);
        dest.writeString(this.teachersName);
    }

    protected Subject(Parcel in) {
        // Must read in the order writeToParcel writes; a null string written comes back null.
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.subjectColorCode = in.readString();
        this.teachersName = in.readString();
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel source) {
            return new Subject(source);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}

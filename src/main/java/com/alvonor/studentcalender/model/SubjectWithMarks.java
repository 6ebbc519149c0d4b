/*
 * Pairs a Mark with the name and color code of its subject for display, and passes between
 * components as a Parcelable. Equality compares the subject ids of the two Marks. Two entries for
 * the same subject are therefore equal, whatever their names or colors.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SubjectWithMarks implements Parcelable {

    /**
     * Source of the subject id used by equals and of the value hashed by hashCode.
     */
    Mark mark;
    public String subjectName;
    public String subjectColorCode;

    public SubjectWithMarks(Mark mark, String subjectName, String subjectColorCode) {
        this.mark = mark;
        this.subjectName = subjectName;
        this.subjectColorCode = subjectColorCode;
    }

    public Mark getMark() {
        return mark;
    }

    public void setMark(Mark mark) {
        this.mark = mark;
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

    /**
     * Calls getSubjectId on both marks, so mark must be non-null on each side for the comparison
     * to run.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubjectWithMarks that = (SubjectWithMarks) o;
        return mark.getSubjectId().equals(that.mark.getSubjectId());
    }

    /**
     * The hash is built from the Mark object itself through Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Mark is nested with writeParcelable, and the two strings follow it; the Parcel
     * constructor reads them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mark, flags);
        dest.writeString(this.subjectName);
        dest.writeString(this.subjectColorCode);
    }

    /**
     * The Mark is rebuilt with Mark's class loader, so its own CREATOR can be found.
     */
    protected SubjectWithMarks(Parcel in) {
        this.mark = in.readParcelable(Mark.class.getClassLoader());
        this.subjectName = in.readString();
        this.subjectColorCode = in.readString();
    }

    public static final Parcelable.Creator<SubjectWithMarks> CREATOR = new Parcelable.Creator<SubjectWithMarks>() {
        @Override
        public SubjectWithMarks createFromParcel(Parcel source) {
            return new SubjectWithMarks(source);
        }

        @Override
        public SubjectWithMarks[] newArray(int size) {
            return new SubjectWithMarks[size];
        }
    };
}

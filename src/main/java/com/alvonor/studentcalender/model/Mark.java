/*
 * Holds one mark as a Parcelable, plus string forms of its numbers for text fields. mark and
 * weight are doubles, and getStringMark, getStringWeight and getFormatWeight turn them into text
 * with Java's double formatting. Whole numbers therefore show a trailing ".0": weight 2 gives
 * "Weight: 2.0". writeToParcel and the Parcel constructor share one field order, and CREATOR
 * rebuilds a Mark from it.
 */
package com.alvonor.studentcalender.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One mark of a subject, with its weight, title and description.
 */
public class Mark implements Parcelable {
    public String markId;
    public String subjectId;
    public double mark;
    public double weight;
    public String title;
    public String description;

    /**
     * Leaves ids and text null and both numbers at 0.0.
     */
    public Mark() {
    }

    public Mark(String markId, String subjectId, double mark, double weight, String title, String description) {
        this.markId = markId;
        this.subjectId = subjectId;
        this.mark = mark;
        this.weight = weight;
        this.title = title;
        this.description = description;
    }

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * mark and weight have setters but no numeric getters, so they are read as public fields or
     * through the string getters.
     */
    public void setMark(double mark) {
        this.mark = mark;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The mark as text for the edit field and the list, for example "85.0".
     */
    public String getStringMark() {
        return String.valueOf(mark);
    }

    public String getStringWeight() {
        // Formats like getStringMark: 1.5 gives "1.5" and 2 gives "2.0".
        return String.valueOf(weight);
    }

    /**
     * The weight with its label, as the list shows it.
     */
    public String getFormatWeight() {
        return "Weight: " + weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match Mark(Parcel).
        dest.writeString(this.markId);
        dest.writeString(this.subjectId);
        // writeDouble keeps the full value, so the mark and weight come back exactly.
        dest.writeDouble(this.mark);
        dest.writeDouble(this.weight);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    protected Mark(Parcel in) {
        // Must keep the same order as writeToParcel, or the strings and doubles land in the wrong
        // fields.
        this.markId = in.readString();
        this.subjectId = in.readString();
        this.mark = in.readDouble();
        this.weight = in.readDouble();
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<Mark> CREATOR = new Creator<Mark>() {
        @Override
        public Mark createFromParcel(Parcel source) {
            return new Mark(source);
        }

        @Override
        public Mark[] newArray(int size) {
            return new Mark[size];
        }
    };
}

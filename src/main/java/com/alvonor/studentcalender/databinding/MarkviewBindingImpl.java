/*
 * Fills the five text views of the markview layout from a SubjectWithMarks using a dirty-flag
 * cycle. setMark or invalidateAll set bits in mDirtyFlags and request a rebind. A later
 * executeBindings call copies and clears those bits, reads the strings and writes them to the
 * views. mapBindings fills an 11-slot array: slot 0 is the root, slots 1 to 5 are the text views,
 * and slots 6 to 10 come from the id table. The private constructor casts the slots into the
 * parent's fields. mDirtyFlags is only read or changed under the object's lock.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class MarkviewBindingImpl extends MarkviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here take slots 6 to 10; the remaining slots 0 to 5 are the root and the five
        // text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_subject, 6);
        sViewsWithIds.put(R.id.subjectCard, 7);
        sViewsWithIds.put(R.id.markMenu, 8);
        sViewsWithIds.put(R.id.MarkView, 9);
        sViewsWithIds.put(R.id.ll_mark, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarkviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one slot for each indexed view, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarkviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: MarkView is slot 9,
        // description slot 5 and subjectName slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.mark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectName.setTag(null);
        this.title.setTag(null);
        this.weight.setTag(null);
        // invalidateAll runs last so the first rebind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the 'null' flag; with the 0x3 mask in executeBindings it makes the first
                // pass write all five texts even if setMark is never called, leaving them null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "mark" variable
        if (BR.mark == variableId) {
            // A value that is not a SubjectWithMarks throws ClassCastException here.
            setMark((com.alvonor.studentcalender.model.SubjectWithMarks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMark(@Nullable com.alvonor.studentcalender.model.SubjectWithMarks Mark) {
        this.mMark = Mark;
        synchronized(this) {
            // OR keeps a pending 0x2 bit while adding 0x1 for the mark variable.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now; the views change only when executeBindings runs.
        notifyPropertyChanged(BR.mark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setMark during the pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markStringMark = null;
        java.lang.String markDescription = null;
        java.lang.String markFormatWeight = null;
        java.lang.String markSubjectName = null;
        // mMark is read once so every text in this pass comes from the same object.
        com.alvonor.studentcalender.model.SubjectWithMarks mark = mMark;
        java.lang.String markTitle = null;
        com.alvonor.studentcalender.model.Mark markMark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: mark null leaves all five strings null; mark set but getMark() null
                // fills only subjectName and clears the other four.
                if (mark != null) {
                    // read mark.subjectName
                    markSubjectName = mark.getSubjectName();
                    // read mark.mark
                    markMark = mark.getMark();
                }


                if (markMark != null) {
                    // read mark.mark.formatWeight
                    markFormatWeight = markMark.getFormatWeight();
                    // read mark.mark.stringMark
                    markStringMark = markMark.getStringMark();
                    // read mark.mark.title
                    markTitle = markMark.getTitle();
                    // read mark.mark.description
                    markDescription = markMark.getDescription();
                }
        }
        // Same 0x3 mask; a pass with neither bit set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, markDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mark, markStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, markSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, markTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, markFormatWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mark
        flag 1 (0x2L): null
    flag mapping end*/
}

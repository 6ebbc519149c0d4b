/*
 * Fills the add-mark screen from a SubjectWithMarks: the subject name and the mark's title, mark,
 * weight and description strings are copied into five text views. setMark and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under a lock and rewrites the texts if either bit was set. Values only flow from the model to
 * the views; typing in the fields does not change the model.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class ActivityAddMarkBindingImpl extends ActivityAddMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array. Slots 6 to 12 are found by id, while slots 0 to
     * 5 hold the root and the five text views that carry binding tags, giving 13 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.deleteMark, 7);
        sViewsWithIds.put(R.id.saveMark, 8);
        sViewsWithIds.put(R.id.relative2, 9);
        sViewsWithIds.put(R.id.subjectClick, 10);
        sViewsWithIds.put(R.id.Linear1, 11);
        sViewsWithIds.put(R.id.titlelinear, 12);
    }

    public ActivityAddMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and each cast reads a fixed slot: for example, slot 0 is the
        // root CoordinatorLayout and slot 7 is the delete card.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves their
        // tags free for other use.
        this.coordinator.setTag(null);
        this.editDescription.setTag(null);
        this.editMark.setTag(null);
        this.editSubjectName.setTag(null);
        this.editTitle.setTag(null);
        this.editWeight.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass sets
        // every text, to null while no mark is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mark id is accepted; other ids return false and change nothing. A value that is
        // not a SubjectWithMarks throws ClassCastException at the cast.
        if (BR.mark == variableId) {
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
            // Bit 0x1 records a model change; the property notice and the rebind request follow
            // only after the bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mark);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markStringWeight = null;
        com.alvonor.studentcalender.model.SubjectWithMarks mark = mMark;
        java.lang.String markStringMark = null;
        java.lang.String markDescription = null;
        java.lang.String markSubjectName = null;
        com.alvonor.studentcalender.model.Mark markMark = null;
        java.lang.String markTitle = null;

        // 0x3 covers both bits: after construction the mask is 0x2 and after setMark it is 0x1,
        // and either way the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null mark, or one whose getMark() returns null, leaves the strings null, so
                // setText clears the matching fields.
                if (mark != null) {
                    // read mark.subjectName
                    markSubjectName = mark.getSubjectName();
                    // read mark.mark
                    markMark = mark.getMark();
                }


                if (markMark != null) {
                    // read mark.mark.stringMark
                    markStringMark = markMark.getStringMark();
                    // read mark.mark.title
                    markTitle = markMark.getTitle();
                    // read mark.mark.stringWeight
                    markStringWeight = markMark.getStringWeight();
                    // read mark.mark.description
                    markDescription = markMark.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDescription, markDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMark, markStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSubjectName, markSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, markTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editWeight, markStringWeight);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mark
        flag 1 (0x2L): null
    flag mapping end*/
}

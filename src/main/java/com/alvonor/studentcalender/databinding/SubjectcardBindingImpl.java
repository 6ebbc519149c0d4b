/*
 * Fills the subjectcard views from a Subject. setSubject stores the object, sets a dirty bit and
 * requests a rebind; executeBindings later copies the subject name and teacher name into two
 * TextViews. The dirty-flag word is shared by these methods and guarded by synchronized(this), so
 * a bit set by one caller is not lost while another clears the word. The constructor resolves
 * every view once through mapBindings, then forces a first full binding with invalidateAll.
 */
package com.alvonor.studentcalender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class SubjectcardBindingImpl extends SubjectcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: ll_subject to 3, subjectColor to 4 and
        // delete to 5. Slots 0 to 2 are filled from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_subject, 3);
        sViewsWithIds.put(R.id.subjectColor, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SubjectcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index from 0 to 5 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubjectcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subjectll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks everything stale. When called from the constructor, it
                // overwrites the all-ones initial value.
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
        // Only BR.subject is accepted and returns true. Other ids return false and change nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.subject == variableId) {
            setSubject((com.alvonor.studentcalender.model.Subject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.alvonor.studentcalender.model.Subject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes the read-and-reset one step. A setSubject
            // after this point sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.studentcalender.model.Subject subject = mSubject;
        java.lang.String subjectSubjectName = null;
        java.lang.String subjectTeachersName = null;

        // Mask 0x3 covers both flags. For example, after setSubject only 0x1 is set, and 0x1 & 0x3
        // is 1, so both texts are refreshed. A null subject leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (subject != null) {
                    // read subject.subjectName
                    subjectSubjectName = subject.getSubjectName();
                    // read subject.teachersName
                    subjectTeachersName = subject.getTeachersName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subjectSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subjectTeachersName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): null
    flag mapping end*/
}

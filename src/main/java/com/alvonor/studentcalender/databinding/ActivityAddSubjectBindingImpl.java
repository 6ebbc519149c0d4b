/*
 * Keeps the add-subject screen and a Subject in step. On a rebind, the subject name and teacher's
 * name are copied into the two edit fields, and edits to the subject-name field are written back
 * to the Subject through an inverse listener. The listener is attached only on a full refresh,
 * flagged by bit 0x2, while setSubject sets bit 0x1 and only refreshes the texts. Edits to the
 * teacher's name are not written back.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class ActivityAddSubjectBindingImpl extends ActivityAddSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 10 are found by view id; slots 0 to 2 are the root and the two tagged edit
     * fields, giving 11 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.savesubject, 4);
        sViewsWithIds.put(R.id.relative2, 5);
        sViewsWithIds.put(R.id.subjectLayout, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.Linear1, 8);
        sViewsWithIds.put(R.id.colorClick, 9);
        sViewsWithIds.put(R.id.subjectColor, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSubjectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the subject-name text changes. For example, typing "Math" makes getTextString
        // return "Math", which is then passed to setSubjectName.
        @Override
        public void onChange() {
            // Inverse of subject.subjectName
            //         is subject.setSubjectName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSubjectName);
            // localize variables for thread safety
            // subject
            com.alvonor.studentcalender.model.Subject subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;



            // mSubject is read once into a local, so a concurrent setSubject cannot swap it
            // between the null check and the write. With no subject bound, the typed text is
            // dropped.
            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setSubjectName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityAddSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot: for example, slot 1 is the subject-name field and slot 0 is
     * the root RelativeLayout.
     */
    private ActivityAddSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.editSubjectName.setTag(null);
        this.editTechersname.setTag(null);
        this.relative1.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, replacing its all-ones starting value, so the first pass both
        // fills the texts and attaches the listener.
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
        // Only the subject id is accepted; anything else returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.subject == variableId) {
            setSubject((com.alvonor.studentcalender.model.Subject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubject(@Nullable com.alvonor.studentcalender.model.Subject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change made during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectTeachersName = null;
        com.alvonor.studentcalender.model.Subject subject = mSubject;
        java.lang.String subjectSubjectName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no subject bound, both strings stay null and the fields are cleared.
                if (subject != null) {
                    // read subject.subjectName
                    subjectSubjectName = subject.getSubjectName();
                    // read subject.teachersName
                    subjectTeachersName = subject.getTeachersName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSubjectName, subjectSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTechersname, subjectTeachersName);
        }
        // Only bit 0x2 passes this test: after setSubject alone the mask is 0x1, and 0x1 & 0x2 is
        // 0, so the listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaches a watcher whose only callback is the inverse listener; the three null
            // arguments leave the before, on and after text hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSubjectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSubjectNameandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): null
    flag mapping end*/
}

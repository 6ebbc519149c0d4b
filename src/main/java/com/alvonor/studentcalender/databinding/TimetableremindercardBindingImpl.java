/*
 * Binds a TimeTableReminder to a card layout whose root is a LinearLayout, writing the reminder's
 * title into the remindertime TextView. setReminder stores the model, sets dirty bit 0 and
 * requests a rebind, and invalidateAll sets bit 1. executeBindings later takes and clears those
 * bits under the instance lock and pushes the text when either bit is set. The cancelreminder
 * ImageView is only located through the id table and has no binding expression.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class TimetableremindercardBindingImpl extends TimetableremindercardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts cancelreminder into slot 2 of the bindings array that mapBindings fills; slot 0
        // holds the root and slot 1 holds remindertime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelreminder, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimetableremindercardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, the text view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimetableremindercardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to locate these views once they have been mapped.
        this.mboundView0.setTag(null);
        this.remindertime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the text even if setReminder is
        // never called; in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "rebind everything" and is set by plain assignment, so any earlier
                // bits are replaced by this one.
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
        // 6 is the generated id of the "reminder" variable
        if (BR.reminder == variableId) {
            setReminder((com.alvonor.studentcalender.model.TimeTableReminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminder(@Nullable com.alvonor.studentcalender.model.TimeTableReminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so both causes are seen by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reminder);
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
            // Taking and clearing the flags under the lock means a setReminder call made during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderTimetableTitle = null;
        com.alvonor.studentcalender.model.TimeTableReminder Reminder = mReminder;

        // 0x3 tests both bits. After only invalidateAll, flags are 0x2, and 0x2 & 0x3 is non-zero,
        // so the text is written. With a null reminder the title stays null and the TextView is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Reminder != null) {
                    // read Reminder.reminderTitle
                    reminderTimetableTitle = Reminder.getReminderTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindertime, reminderTimetableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Reminder
        flag 1 (0x2L): null
    flag mapping end*/
}

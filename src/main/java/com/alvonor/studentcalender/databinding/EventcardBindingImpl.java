/*
 * Fills the eventcard text views from an EventModel and keeps them in step with it. The
 * constructor casts the located views into fields and marks everything dirty. setTransaction and
 * change callbacks from the watched model set bits in mDirtyFlags. executeBindings later takes a
 * snapshot of those bits, clears them and rewrites only the text views whose inputs changed. Every
 * access to mDirtyFlags after construction happens under the instance lock, so bits raised while
 * views are being written are kept for the next pass.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class EventcardBindingImpl extends EventcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 11 of the bindings array. Slots 0 to 3 hold the root and the
        // three text views whose text is bound.
        sViewsWithIds.put(R.id.dataLabel, 4);
        sViewsWithIds.put(R.id.eventItem, 5);
        sViewsWithIds.put(R.id.event, 6);
        sViewsWithIds.put(R.id.upperlinear, 7);
        sViewsWithIds.put(R.id.eventCard, 8);
        sViewsWithIds.put(R.id.eventImage, 9);
        sViewsWithIds.put(R.id.completed, 10);
        sViewsWithIds.put(R.id.time, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public EventcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the model, at local field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 2 and schedules the first pass, so the text views get a value even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x5 and 0x7, so all three
                // text views are rewritten.
                mDirtyFlags = 0x4L;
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
        // Only the transaction id is handled. Any other id returns false and the value is ignored.
        // A value that is not an EventModel fails the cast.
        if (BR.transaction == variableId) {
            setTransaction((com.alvonor.studentcalender.model.EventModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransaction(@Nullable com.alvonor.studentcalender.model.EventModel Transaction) {
        // Moves the listener from the old model to the new one at local field 0, so later changes
        // inside the model reach onFieldChange.
        updateRegistration(0, Transaction);
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransaction((com.alvonor.studentcalender.model.EventModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransaction(com.alvonor.studentcalender.model.EventModel Transaction, int fieldId) {
        // A change to all properties raises flag 0. A change to subjectName alone raises only flag
        // 1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subjectName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionSubjectName = null;
        java.lang.String transactionStartDate = null;
        com.alvonor.studentcalender.model.EventModel Transaction = mTransaction;
        java.lang.String eventEventName = null;
        com.alvonor.studentcalender.model.Event event = null;

        // Example: after only a subjectName change, dirtyFlags is 0x2. That passes the 0x7 test
        // but not 0x5, so only mboundView2 is read and written. After setTransaction it is 0x1,
        // and all three views are updated.
        if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if (Transaction != null) {
                        // read Transaction.startDate()
                        transactionStartDate = Transaction.startDate();
                        // read Transaction.event
                        event = Transaction.getEvent();
                    }
                    // event stays null when the model or its event is missing, and the name then
                    // stays null as well.
                    if (event != null) {
                        // read Transaction.event.eventName
                        eventEventName = event.getEventName();
                    }
                }
                if (Transaction != null) {
                    // read Transaction.subjectName
                    transactionSubjectName = Transaction.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.eventName, eventEventName);
            TextViewBindingAdapter.setText(this.mboundView3, transactionStartDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, transactionSubjectName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Transaction._all
        flag 1 (0x2L): Transaction.subjectName
        flag 2 (0x4L): null
    flag mapping end*/
}

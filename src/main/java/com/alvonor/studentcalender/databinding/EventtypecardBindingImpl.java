/*
 * Writes the name of an EventType into the eventtypecard text view. setEtype stores the value and
 * raises flag 0, and invalidateAll raises flag 1. executeBindings takes and clears the flags under
 * the instance lock and, if either flag was set, reads getEventTypeName and sets the text. The
 * EventType is not registered for changes, so edits made inside it show only after setEtype or
 * invalidateAll is called again.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class EventtypecardBindingImpl extends EventtypecardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 5. Slots 0 and 1 hold the root and the bound name text view.
        sViewsWithIds.put(R.id.eventClick, 2);
        sViewsWithIds.put(R.id.eventColor, 3);
        sViewsWithIds.put(R.id.eventIcon, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EventtypecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventtypecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits setEtype, which never calls updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the name text is rewritten even when no EventType
                // is set.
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
        // Only the etype id is accepted. Other ids return false and the value is ignored.
        if (BR.etype == variableId) {
            setEtype((com.alvonor.studentcalender.model.EventType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEtype(@Nullable com.alvonor.studentcalender.model.EventType Etype) {
        this.mEtype = Etype;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.etype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no case can match and false is returned.
        switch (localFieldId) {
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
        java.lang.String eventTypeName = null;
        com.alvonor.studentcalender.model.EventType Etype = mEtype;

        // Example: after setEtype dirtyFlags is 0x1, and after invalidateAll it is 0x2. Either
        // passes the 0x3 test. A null Etype leaves eventTypeName null, so the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Etype != null) {
                    // read Etype.eventTypeName
                    eventTypeName = Etype.getEventTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, eventTypeName);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etype
        flag 1 (0x2L): null
    flag mapping end*/
}

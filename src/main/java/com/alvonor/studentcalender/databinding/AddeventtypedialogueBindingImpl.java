/*
 * Implements the event-type dialog binding. The constructor maps the inflated tree into an indexed
 * array, passes typed views to the parent, and marks everything dirty. setEtype, or setVariable
 * with BR.etype, stores the EventType, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and copies the event type's name into
 * editEventName. No other view is driven by data; the rest are only looked up.
 */
package com.alvonor.studentcalender.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class AddeventtypedialogueBindingImpl extends AddeventtypedialogueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 10. Slots 0 and 1, the root and editEventName, are
        // absent here, and they are the two views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typetxt, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.cardImage, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.selectIcon, 7);
        sViewsWithIds.put(R.id.selectColor, 8);
        sViewsWithIds.put(R.id.cardColor, 9);
        sViewsWithIds.put(R.id.ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddeventtypedialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddeventtypedialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order; cardColor, for
        // example, comes from slot 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.editEventName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full binding so the EditText is set even before any EventType is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1. The 0x3 mask in executeBindings covers it, so a pass with a
                // never-set etype still writes a null name into editEventName.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so any set flag bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.etype is recognised. Other ids return false and the value is ignored. A
        // non-EventType value for etype throws ClassCastException in the cast.
        if (BR.etype == variableId) {
            setEtype((com.alvonor.studentcalender.model.EventType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEtype(@Nullable com.alvonor.studentcalender.model.EventType Etype) {
        this.mEtype = Etype;
        synchronized(this) {
            // ORs in bit 0, so a pending bit 1 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the binding first, then schedules the view update.
        notifyPropertyChanged(BR.etype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so changes are never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock. A setEtype during the pass sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.studentcalender.model.EventType etype = mEtype;
        java.lang.String etypeEventTypeName = null;

        // Either bit triggers the read. A null etype leaves the name null rather than failing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (etype != null) {
                    // read etype.eventTypeName
                    etypeEventTypeName = etype.getEventTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEventName, etypeEventTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etype
        flag 1 (0x2L): null
    flag mapping end*/
}

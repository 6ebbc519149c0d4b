/*
 * Wraps an inflated fragmentcalendar view and exposes its views. mapBindings sorts the root
 * LinearLayout and the views with ids robotoCalendarView, pendingll, pending_click and
 * pendingEventText into a five-slot array. The private constructor hands the four id views to the
 * FragmentcalendarBinding base, including the custom RobotoCalendarView. No data is bound.
 * invalidateAll sets the one dirty bit and requests a rebind, and executeBindings clears it. So
 * hasPendingBindings is true from construction, or from any invalidateAll, until the next
 * executeBindings.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

/**
 * Binds nothing. It only gathers the views of fragmentcalendar into fields.
 */
public class FragmentcalendarBindingImpl extends FragmentcalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, found by its tag; the ids fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.robotoCalendarView, 1);
        sViewsWithIds.put(R.id.pendingll, 2);
        sViewsWithIds.put(R.id.pending_click, 3);
        sViewsWithIds.put(R.id.pendingEventText, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentcalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentcalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes pending_click, pendingEventText, pendingll, then the calendar, so the
        // slots are read as 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alvonor.studentcalender.roboto.RobotoCalendarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no local fields are registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

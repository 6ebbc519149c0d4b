/*
 * Builds the event screen binding from an 11-slot array and does nothing further at bind time.
 * mapBindings places the root LinearLayout in slot 0 and each listed id in its own slot. The
 * constructor casts those into the parent's fields and keeps the root privately. There are no
 * variables, observed fields or expressions, so the dirty mask only records that a pass is due,
 * and executeBindings just clears it.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

public class ActivityEventBindingImpl extends ActivityEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 must stay below the 11 passed to mapBindings, and slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.noDataLayout, 3);
        sViewsWithIds.put(R.id.imgNoData, 4);
        sViewsWithIds.put(R.id.noDataText, 5);
        sViewsWithIds.put(R.id.recycleview, 6);
        sViewsWithIds.put(R.id.addevent, 7);
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
    }
    /**
     * The root view is kept here because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it keeps hasPendingBindings true until executeBindings
                // runs.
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
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so no observed value can report a change.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, and no view is written.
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

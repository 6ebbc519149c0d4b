/*
 * Resolves the repeat layout's views into RepeatBinding's fields and keeps a minimal dirty-flag
 * cycle. No values are bound. mapBindings fills a 9-slot array, with slot 0 for the root
 * LinearLayout and slots 1 to 8 from the id table. The private constructor casts the array entries
 * in the parent's parameter order. invalidateAll sets flag 0x1 and requests a rebind.
 * executeBindings just clears the flags, so views are never rewritten.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvonor.studentcalender.R;

public class RepeatBindingImpl extends RepeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here index the array built by mapBindings; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.typetxt, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.notRepeat, 3);
        sViewsWithIds.put(R.id.everyday, 4);
        sViewsWithIds.put(R.id.everyWeek, 5);
        sViewsWithIds.put(R.id.everyMonth, 6);
        sViewsWithIds.put(R.id.everyYear, 7);
        sViewsWithIds.put(R.id.custom, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: custom is slot 8 and notRepeat slot 3, so changing
        // either side needs both updated.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the first pass sees a complete object.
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
            // Any nonzero value, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and any value without storing anything or requesting a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds the binding for an inflated calendardialogue tree. mapBindings fills a five-slot array
 * from the root tag and the id table. The private constructor casts slot 1 to a CardView, 2 to a
 * TextView, 3 to a LinearLayout and 4 to a TextView before passing them up. The constructor then
 * moves the root's tag over to this binding and requests a pass.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvonor.studentcalender.R;

/**
 * Concrete binding for the calendardialogue layout. It has no bound variables; FragmentCalendar writes
 * the date itself, so a binding pass only clears the dirty flag.
 */
public class CalendardialogueBindingImpl extends CalendardialogueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout pulls in no other layouts through include.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the views with ids, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.newEvent, 3);
        sViewsWithIds.put(R.id.viewEvent, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalendardialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is slot 0 plus the four ids numbered up to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendardialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones start value with 1, so hasPendingBindings stays true
        // until the pass runs.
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
        // True is returned for any id and nothing is kept, because the layout declares no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no field to watch, so this returns false.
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

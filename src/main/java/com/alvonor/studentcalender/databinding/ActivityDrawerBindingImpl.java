/*
 * Fills the drawer binding from the inflated tree and keeps the included main-screen binding in
 * step with it. The static tables tell mapBindings where each view and the include go in a 22-slot
 * array. The constructor casts those slots into the parent's fields and links the nested binding
 * as contained. The layout has no variables or expressions of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mostly forward to includedMainView,
 * and a change reported by that binding only marks bit 0x1.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.BR;
import com.alvonor.studentcalender.R;

public class ActivityDrawerBindingImpl extends ActivityDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 slots. The entry says the view in slot 1, the frame, holds an include of
        // activity_main whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"activity_main"},
            new int[] {2},
            new int[] {com.alvonor.studentcalender.R.layout.activity_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineartop, 3);
        sViewsWithIds.put(R.id.proVersion, 4);
        sViewsWithIds.put(R.id.linear2, 5);
        sViewsWithIds.put(R.id.allevent, 6);
        sViewsWithIds.put(R.id.allEventCount, 7);
        sViewsWithIds.put(R.id.subject, 8);
        sViewsWithIds.put(R.id.allSubjectCount, 9);
        sViewsWithIds.put(R.id.timetable, 10);
        sViewsWithIds.put(R.id.marks, 11);
        sViewsWithIds.put(R.id.eventtype, 12);
        sViewsWithIds.put(R.id.setting, 13);
        sViewsWithIds.put(R.id.backup, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.backupProImage, 16);
        sViewsWithIds.put(R.id.switchKey, 17);
        sViewsWithIds.put(R.id.rate, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.privacy, 20);
        sViewsWithIds.put(R.id.termsAndServices, 21);
    }

    public ActivityDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one local field, index 0, which onFieldChange maps to the
        // included binding. Slot 2 is cast to ActivityMainBinding because that slot holds a
        // binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.alvonor.studentcalender.databinding.ActivityMainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.drawerLayout.setTag(null);
        this.frame.setTag(null);
        // Registers this binding as the container of the included one, so the child's rebind
        // requests are sent to this binding.
        setContainedBinding(this.includedMainView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the child as well means both layouts are rebound on the next pass,
                // not just this one.
                mDirtyFlags = 0x2L;
        }
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, for example after its own setter ran
        // while this mask is 0.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps lifecycle-aware values in the main screen tied to the same
        // owner as the drawer.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.alvonor.studentcalender.databinding.ActivityMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(ActivityMainBinding IncludedMainView, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. Any other field id returns false and
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read because no expression here depends on it.
        // executeBindingsOn then runs the included binding's pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}

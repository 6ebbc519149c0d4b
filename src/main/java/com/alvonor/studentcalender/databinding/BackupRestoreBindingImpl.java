/*
 * Concrete binding for backup_restore. It maps the layout's views into an array, passes five of
 * them to the parent's fields and keeps the LinearLayout root itself. It binds no variables or
 * observable fields, so its binding cycle only manages a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether it
 * is non-zero.
 */
package com.alvonor.studentcalender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvonor.studentcalender.R;

public class BackupRestoreBindingImpl extends BackupRestoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no includes to resolve.
        sIncludes = null;
        // Maps each id to its slot in the bindings array, for example txtTitle to 1 and
        // driveBackup to 2. Slot 0 holds the root, so mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.driveBackup, 2);
        sViewsWithIds.put(R.id.ic_take_drive_backup, 3);
        sViewsWithIds.put(R.id.restoreDrive, 4);
        sViewsWithIds.put(R.id.restore_drive_backup, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BackupRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BackupRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor's parameters: slots 2 to 5 feed
        // the rows and icons, and slot 1 feeds the title. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock, so setting
        // the flag here and resetting it in executeBindings cannot interleave.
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
        // Returns true for any variableId and ignores variable, since this layout has nothing to
        // store.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears the flag. The constructor's invalidateAll sets it to 1 in between.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

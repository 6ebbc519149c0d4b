/*
 * Declares the typed view fields of the backup_restore layout (two RelativeLayouts, two ImageViews
 * and a title TextView) and the static entry points that produce the concrete binding. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal, and every bind overload into
 * ViewDataBinding.bind, both with R.layout.backup_restore, which selects the binding for that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

public abstract class BackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout driveBackup;

  @NonNull
  public final ImageView icTakeDriveBackup;

  @NonNull
  public final RelativeLayout restoreDrive;

  @NonNull
  public final ImageView restoreDriveBackup;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, so only a subclass creates instances. _localFieldCount is the number of observable
   * fields that subclass tracks; BackupRestoreBindingImpl passes 0.
   */
  protected BackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout driveBackup, ImageView icTakeDriveBackup, RelativeLayout restoreDrive,
      ImageView restoreDriveBackup, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveBackup = driveBackup;
    this.icTakeDriveBackup = icTakeDriveBackup;
    this.restoreDrive = restoreDrive;
    this.restoreDriveBackup = restoreDriveBackup;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, looks up its binding by layout id and casts it to this
    // type. attachToRoot is passed through unchanged.
    return ViewDataBinding.<BackupRestoreBinding>inflateInternal(inflater, R.layout.backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<BackupRestoreBinding>inflateInternal(inflater, R.layout.backup_restore, null, false, component);
  }

  @NonNull
  public static BackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the view and R.layout.backup_restore. The cast assumes view
    // is the root of that layout.
    return (BackupRestoreBinding)bind(component, view, R.layout.backup_restore);
  }
}

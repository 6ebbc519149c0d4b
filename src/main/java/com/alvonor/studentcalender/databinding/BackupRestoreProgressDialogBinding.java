/*
 * Binds the backup_restore_progress_dialog layout to typed final fields: a LinearLayout root with
 * a message text, a percent text and a RelativeLayout. Both inflate overloads inflate without
 * attaching, optionally add the root to the given parent, and then call bind. bind is also the
 * entry point for an already inflated view.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonor.studentcalender.R;

public final class BackupRestoreProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RelativeLayout progressLayout;

  private BackupRestoreProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView percent,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.message = message;
    this.percent = percent;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupRestoreProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupRestoreProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.backup_restore_progress_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupRestoreProgressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after a jump out of this block id names the view
    // that was not found. The return is reached only when message, percent and progressLayout all
    // exist.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes rootView is this layout's root; any other view type throws
      // ClassCastException.
      return new BackupRestoreProgressDialogBinding((LinearLayout) rootView, message, percent,
          progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without a percent view, the message ends with the resource name of R.id.percent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

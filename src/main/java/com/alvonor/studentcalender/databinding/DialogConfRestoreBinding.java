/*
 * Provides typed fields for the dialog_conf_restore layout: two cards, llMarge and lldelete, and
 * two text views, txtDelete and txtMarge. Static inflate methods build the layout through
 * inflateInternal, and bind methods wrap an existing view through ViewDataBinding.bind, both keyed
 * by R.layout.dialog_conf_restore. The shorter overloads fill in DataBindingUtil's default
 * component. The fields are set once, in the protected constructor.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

public abstract class DialogConfRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView llMarge;

  @NonNull
  public final CardView lldelete;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtMarge;

  /**
   * Views arrive from a subclass that has already looked them up. This constructor keeps them and
   * hands the component, root and observable field count to ViewDataBinding.
   */
  protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView llMarge, CardView lldelete, TextView txtDelete, TextView txtMarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMarge = llMarge;
    this.lldelete = lldelete;
    this.txtDelete = txtDelete;
    this.txtMarge = txtMarge;
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned binding's root view is unattached.
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, null, false, component);
  }

  @NonNull
  public static DialogConfRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by layout id; the cast assumes view is a dialog_conf_restore root.
    return (DialogConfRestoreBinding)bind(component, view, R.layout.dialog_conf_restore);
  }
}

/*
 * Declares the data-binding holder for the add-subject dialog layout, exposing nine child views as
 * final fields and no bindable variables. Every inflate and bind overload funnels into
 * ViewDataBinding with the default binding component when none is passed. Because the layout has
 * no variables, the binding serves only for typed view lookup.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

public abstract class AddsubjectdialogueBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardColor;

  @NonNull
  public final CardView close;

  @NonNull
  public final CardView colorClick;

  @NonNull
  public final EditText editSubjectName;

  @NonNull
  public final EditText editTeachersName;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView typetxt;

  /**
   * The subclass passes 0 for _localFieldCount because there are no observable fields to track.
   */
  protected AddsubjectdialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardColor, CardView close, CardView colorClick, EditText editSubjectName,
      EditText editTeachersName, LinearLayout editText, ImageView imgIcon, CardView save,
      TextView typetxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.close = close;
    this.colorClick = colorClick;
    this.editSubjectName = editSubjectName;
    this.editTeachersName = editTeachersName;
    this.editText = editText;
    this.imgIcon = imgIcon;
    this.save = save;
    this.typetxt = typetxt;
  }

  @NonNull
  public static AddsubjectdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which keeps the common call free of one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddsubjectdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.addsubjectdialogue under root and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.<AddsubjectdialogueBinding>inflateInternal(inflater, R.layout.addsubjectdialogue, root, attachToRoot, component);
  }

  @NonNull
  public static AddsubjectdialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddsubjectdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach produce a standalone tree.
    return ViewDataBinding.<AddsubjectdialogueBinding>inflateInternal(inflater, R.layout.addsubjectdialogue, null, false, component);
  }

  public static AddsubjectdialogueBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddsubjectdialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.addsubjectdialogue.
    return (AddsubjectdialogueBinding)bind(component, view, R.layout.addsubjectdialogue);
  }
}

/*
 * Exposes the daylayout layout's card and its dayInt and dayString text views as typed final
 * fields, and offers static factories that create the concrete binding for R.layout.daylayout.
 * Inflation goes through inflateInternal, and binding an existing view goes through
 * ViewDataBinding.bind. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class DaylayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dayInt;

  @NonNull
  public final TextView dayString;

  /**
   * Stores the three views handed in by a subclass. _localFieldCount is forwarded so
   * ViewDataBinding can track observable fields.
   */
  protected DaylayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView dayInt, TextView dayString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.dayInt = dayInt;
    this.dayString = dayString;
  }

  @NonNull
  public static DaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding inflateInternal builds, and the cast to
    // DaylayoutBinding relies on that.
    return ViewDataBinding.<DaylayoutBinding>inflateInternal(inflater, R.layout.daylayout, root, attachToRoot, component);
  }

  @NonNull
  public static DaylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false: the view is neither attached nor given parent layout params.
    return ViewDataBinding.<DaylayoutBinding>inflateInternal(inflater, R.layout.daylayout, null, false, component);
  }

  @NonNull
  public static DaylayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaylayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a daylayout layout for the returned binding to be of this type.
    return (DaylayoutBinding)bind(component, view, R.layout.daylayout);
  }
}

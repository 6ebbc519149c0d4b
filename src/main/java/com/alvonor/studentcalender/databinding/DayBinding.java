/*
 * Holds the day layout's cardMain card and daytitle text as final fields, and supplies static
 * inflate and bind factories that return the concrete binding for R.layout.day. Every path ends in
 * ViewDataBinding: inflateInternal for inflation, and bind for an existing view. Where no
 * component is given, DataBindingUtil's default component is used.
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

public abstract class DayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextView daytitle;

  /**
   * A subclass calls this once it has found the views; the two fields never change afterwards.
   */
  protected DayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMain, TextView daytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.daytitle = daytitle;
  }

  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form for use with a parent; the deprecated four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayBinding>inflateInternal(inflater, R.layout.day, root, attachToRoot, component);
  }

  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is a standalone tree with no parent layout
    // params.
    return ViewDataBinding.<DayBinding>inflateInternal(inflater, R.layout.day, null, false, component);
  }

  @NonNull
  public static DayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of a day layout; if bind returns a binding of another
    // type, the cast fails.
    return (DayBinding)bind(component, view, R.layout.day);
  }
}

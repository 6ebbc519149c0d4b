/*
 * Gives typed access to the color_dialog layout's close card, colorRecycle RecyclerView and
 * typeText TextView, and provides static factories for the layout. Inflate overloads route through
 * inflateInternal with R.layout.color_dialog; overloads with no parent pass null and false. Bind
 * overloads route through ViewDataBinding.bind with the same layout id. Overloads without a
 * component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

public abstract class ColorDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final RecyclerView colorRecycle;

  @NonNull
  public final TextView typeText;

  /**
   * Protected, so instances come only from a subclass. It forwards the component, root and
   * observable field count to ViewDataBinding and keeps the three views.
   */
  protected ColorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, RecyclerView colorRecycle, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.colorRecycle = colorRecycle;
    this.typeText = typeText;
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the view is added to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ColorDialogBinding>inflateInternal(inflater, R.layout.color_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorDialogBinding>inflateInternal(inflater, R.layout.color_dialog, null, false, component);
  }

  @NonNull
  public static ColorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is a color_dialog root, because bind picks the binding by
    // layout id.
    return (ColorDialogBinding)bind(component, view, R.layout.color_dialog);
  }
}

/*
 * Gives typed access to the views of the geteventtypeview layout: the close card, a RecyclerView
 * named recycleview and the typeText text. No model variable is declared, so callers supply the
 * list adapter, the text and the listeners through these fields. Instances come from the static
 * inflate or bind methods, which go through ViewDataBinding for R.layout.geteventtypeview.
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

public abstract class GeteventtypeviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView typeText;

  /**
   * Stores the views the subclass located. The base class keeps the root and the local field
   * count.
   */
  protected GeteventtypeviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, RecyclerView recycleview, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycleview = recycleview;
    this.typeText = typeText;
  }

  @NonNull
  public static GeteventtypeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeteventtypeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default one.
    return ViewDataBinding.<GeteventtypeviewBinding>inflateInternal(inflater, R.layout.geteventtypeview, root, attachToRoot, component);
  }

  @NonNull
  public static GeteventtypeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeteventtypeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeteventtypeviewBinding>inflateInternal(inflater, R.layout.geteventtypeview, null, false, component);
  }

  public static GeteventtypeviewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated geteventtypeview layout. The result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeteventtypeviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeteventtypeviewBinding)bind(component, view, R.layout.geteventtypeview);
  }
}

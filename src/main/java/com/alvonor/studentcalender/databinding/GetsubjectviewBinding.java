/*
 * Gives typed access to the four views of the getsubjectview layout: two cards, a RecyclerView and
 * a TextView. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. That twin then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.getsubjectview. The view
 * fields are final and set once in the constructor, so every view must be supplied when the
 * binding is built.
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

/**
 * Abstract, so an instance comes from a subclass, reached through the static inflate and bind
 * methods below.
 */
public abstract class GetsubjectviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView addNewSubject;

  @NonNull
  public final CardView close;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView typeText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored exactly as passed, in
   * this parameter order.
   */
  protected GetsubjectviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addNewSubject, CardView close, RecyclerView recycleview, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewSubject = addNewSubject;
    this.close = close;
    this.recycleview = recycleview;
    this.typeText = typeText;
  }

  @NonNull
  public static GetsubjectviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated root to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetsubjectviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetsubjectviewBinding>inflateInternal(inflater, R.layout.getsubjectview, root, attachToRoot, component);
  }

  @NonNull
  public static GetsubjectviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetsubjectviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is attached nowhere and
    // gets no parent layout parameters.
    return ViewDataBinding.<GetsubjectviewBinding>inflateInternal(inflater, R.layout.getsubjectview, null, false, component);
  }

  public static GetsubjectviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetsubjectviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a getsubjectview
    // layout.
    return (GetsubjectviewBinding)bind(component, view, R.layout.getsubjectview);
  }
}

/*
 * Gives typed access to the views of the fragmentweek layout: a WeekView, a RecyclerView named
 * recycleview, the week text, and the leftClick and rightClick images. No model variable is
 * declared, so callers fill these views and attach listeners themselves. Instances come from the
 * static inflate or bind methods, which go through ViewDataBinding for R.layout.fragmentweek.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.alvonor.studentcalender.R;

public abstract class FragmentweekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftClick;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ImageView rightClick;

  @NonNull
  public final TextView week;

  @NonNull
  public final WeekView weekView;

  /**
   * Stores the views the subclass located. The base class keeps the root and the local field
   * count.
   */
  protected FragmentweekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftClick, RecyclerView recycleview, ImageView rightClick, TextView week,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftClick = leftClick;
    this.recycleview = recycleview;
    this.rightClick = rightClick;
    this.week = week;
    this.weekView = weekView;
  }

  @NonNull
  public static FragmentweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default one.
    return ViewDataBinding.<FragmentweekBinding>inflateInternal(inflater, R.layout.fragmentweek, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentweekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentweekBinding>inflateInternal(inflater, R.layout.fragmentweek, null, false, component);
  }

  public static FragmentweekBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragmentweek layout. The result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentweekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentweekBinding)bind(component, view, R.layout.fragmentweek);
  }
}

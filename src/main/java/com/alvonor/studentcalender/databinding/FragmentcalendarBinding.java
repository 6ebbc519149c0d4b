/*
 * Gives typed access to the views of the fragmentcalendar layout: the RobotoCalendarView, the
 * pendingClick card, the pendingEventText text and the pendingll layout. No model variable is
 * declared, so callers set content and listeners through these fields. Instances come from the
 * static inflate or bind methods, which go through ViewDataBinding for R.layout.fragmentcalendar.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.roboto.RobotoCalendarView;

public abstract class FragmentcalendarBinding extends ViewDataBinding {
  @NonNull
  public final CardView pendingClick;

  @NonNull
  public final TextView pendingEventText;

  @NonNull
  public final LinearLayout pendingll;

  @NonNull
  public final RobotoCalendarView robotoCalendarView;

  /**
   * Stores the views the subclass located. The base class keeps the root and the local field
   * count.
   */
  protected FragmentcalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView pendingClick, TextView pendingEventText, LinearLayout pendingll,
      RobotoCalendarView robotoCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingClick = pendingClick;
    this.pendingEventText = pendingEventText;
    this.pendingll = pendingll;
    this.robotoCalendarView = robotoCalendarView;
  }

  @NonNull
  public static FragmentcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default one.
    return ViewDataBinding.<FragmentcalendarBinding>inflateInternal(inflater, R.layout.fragmentcalendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentcalendarBinding>inflateInternal(inflater, R.layout.fragmentcalendar, null, false, component);
  }

  public static FragmentcalendarBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragmentcalendar layout. The result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentcalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentcalendarBinding)bind(component, view, R.layout.fragmentcalendar);
  }
}

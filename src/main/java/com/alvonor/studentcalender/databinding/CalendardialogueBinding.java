/*
 * Declares typed fields for the calendardialogue layout (the close card, date text, newEvent
 * layout and viewEvent text) plus static factories that return the concrete binding for that
 * layout. Each inflate overload ends in inflateInternal with R.layout.calendardialogue, and each
 * bind overload in ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default
 * component. The fields are assigned once, in the protected constructor that a subclass calls with
 * its views.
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

public abstract class CalendardialogueBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout newEvent;

  @NonNull
  public final TextView viewEvent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * views passed here are stored as they are.
   */
  protected CalendardialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, TextView date, LinearLayout newEvent, TextView viewEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.date = date;
    this.newEvent = newEvent;
    this.viewEvent = viewEvent;
  }

  @NonNull
  public static CalendardialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with an explicit component, which does the actual
    // inflation, so there is a single code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendardialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendardialogueBinding>inflateInternal(inflater, R.layout.calendardialogue, root, attachToRoot, component);
  }

  @NonNull
  public static CalendardialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendardialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated tree is not added anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<CalendardialogueBinding>inflateInternal(inflater, R.layout.calendardialogue, null, false, component);
  }

  @NonNull
  public static CalendardialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendardialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a calendardialogue layout, because bind uses the
    // layout id to choose which binding to build.
    return (CalendardialogueBinding)bind(component, view, R.layout.calendardialogue);
  }
}

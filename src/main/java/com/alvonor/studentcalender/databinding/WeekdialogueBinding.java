/*
 * Abstract binding for the weekdialogue layout that exposes four views: a close CardView and three
 * TextViews. Subclasses pass the views they have looked up to the protected constructor. Every
 * inflate overload ends in inflateInternal with R.layout.weekdialogue, and the overloads without a
 * component pass DataBindingUtil's default component. bind attaches a binding to a view that was
 * already inflated from this layout.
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

public abstract class WeekdialogueBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView subjectname;

  @NonNull
  public final TextView viewTimeTable;

  protected WeekdialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, TextView startDate, TextView subjectname, TextView viewTimeTable) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.startDate = startDate;
    this.subjectname = subjectname;
    this.viewTimeTable = viewTimeTable;
  }

  @NonNull
  public static WeekdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<WeekdialogueBinding>inflateInternal(inflater, R.layout.weekdialogue, root, attachToRoot, component);
  }

  @NonNull
  public static WeekdialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<WeekdialogueBinding>inflateInternal(inflater, R.layout.weekdialogue, null, false, component);
  }

  public static WeekdialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekdialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding bind helper resolves the binding for this view and layout id,
    // and the result is cast to this type.
    return (WeekdialogueBinding)bind(component, view, R.layout.weekdialogue);
  }
}

/*
 * Declares the data-binding contract for the timetableremindercard layout: an ImageView named
 * cancelreminder, a TextView named remindertime and a bindable TimeTableReminder. The inflate
 * overloads pass the timetableremindercard layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to ViewDataBinding.bind. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The reminder is set through
 * the abstract setReminder, which a subclass must implement.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.TimeTableReminder;

public abstract class TimetableremindercardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelreminder;

  @NonNull
  public final TextView remindertime;

  /**
   * Holds the last reminder handed to setReminder. getReminder returns it unchanged and may return
   * null.
   */
  @Bindable
  protected TimeTableReminder mReminder;

  protected TimetableremindercardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelreminder, TextView remindertime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelreminder = cancelreminder;
    this.remindertime = remindertime;
  }

  public abstract void setReminder(@Nullable TimeTableReminder reminder);

  @Nullable
  public TimeTableReminder getReminder() {
    return mReminder;
  }

  @NonNull
  public static TimetableremindercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimetableremindercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimetableremindercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<TimetableremindercardBinding>inflateInternal(inflater, R.layout.timetableremindercard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimetableremindercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimetableremindercardBinding>inflateInternal(inflater, R.layout.timetableremindercard, null, false, component);
  }

  @NonNull
  public static TimetableremindercardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimetableremindercardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from timetableremindercard, because the layout id
    // passed here selects the binding class.
    return (TimetableremindercardBinding)bind(component, view, R.layout.timetableremindercard);
  }
}

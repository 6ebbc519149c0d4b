/*
 * Gives typed access to the two views of the eventremindercard layout: the cancelReminder image
 * and the reminderTime text. No model variable is declared, so anything shown beyond the layout's
 * own content is set by callers through these fields. Instances come from the static inflate or
 * bind methods, and each goes through ViewDataBinding for R.layout.eventremindercard.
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

import com.alvonor.studentcalender.R;

public abstract class EventremindercardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelReminder;

  @NonNull
  public final TextView reminderTime;

  /**
   * Stores the views the subclass located. The base class keeps the root and the local field
   * count.
   */
  protected EventremindercardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelReminder, TextView reminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReminder = cancelReminder;
    this.reminderTime = reminderTime;
  }

  @NonNull
  public static EventremindercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventremindercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default one.
    return ViewDataBinding.<EventremindercardBinding>inflateInternal(inflater, R.layout.eventremindercard, root, attachToRoot, component);
  }

  @NonNull
  public static EventremindercardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventremindercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventremindercardBinding>inflateInternal(inflater, R.layout.eventremindercard, null, false, component);
  }

  public static EventremindercardBinding bind(@NonNull View view) {
    // The view should be the root of an inflated eventremindercard layout. The result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventremindercardBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventremindercardBinding)bind(component, view, R.layout.eventremindercard);
  }
}

/*
 * Wraps the roboto_calendar_week_layout layout, whose LinearLayout root also serves as the
 * container for day views. bind only checks for null and casts. Because no children are looked up,
 * any LinearLayout is accepted.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvonor.studentcalender.R;

public final class RobotoCalendarWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: the root LinearLayout serves as the days container.
   */
  @NonNull
  public final LinearLayout daysContainer;

  private RobotoCalendarWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysContainer) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotoCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotoCalendarWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so root is the LinearLayout itself. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.roboto_calendar_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotoCalendarWeekLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast, so a view that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout daysContainer = (LinearLayout) rootView;
    return new RobotoCalendarWeekLayoutBinding((LinearLayout) rootView, daysContainer);
  }
}

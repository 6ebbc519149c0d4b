/*
 * Wraps the roboto_calendar_view_layout layout, whose root LinearLayout is its only exposed view.
 * bind does no child lookups. It rejects a null view with a NullPointerException and casts any
 * other view to LinearLayout.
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

public final class RobotoCalendarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RobotoCalendarViewLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotoCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotoCalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout. Attachment then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.roboto_calendar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotoCalendarViewLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView for a null
    // argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout robotoCalendarContainer = (LinearLayout) rootView;
    return new RobotoCalendarViewLayoutBinding(robotoCalendarContainer);
  }
}

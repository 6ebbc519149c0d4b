/*
 * Binds the roboto_calendar_month_layout layout: a LinearLayout root with left and right ImageView
 * buttons and a month TextView. inflate passes the new view to bind. bind resolves the three
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The title container field needs no lookup because it is the root itself.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvonor.studentcalender.R;

public final class RobotoCalendarMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView rightButton;

  /**
   * This is the same LinearLayout object as rootView, so changes through either reference affect
   * the one view.
   */
  @NonNull
  public final LinearLayout robotoCalendarDateTitleContainer;

  private RobotoCalendarMonthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftButton, @NonNull TextView monthText, @NonNull ImageView rightButton,
      @NonNull LinearLayout robotoCalendarDateTitleContainer) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.monthText = monthText;
    this.rightButton = rightButton;
    this.robotoCalendarDateTitleContainer = robotoCalendarDateTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotoCalendarMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotoCalendarMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so root is the layout's own view. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.roboto_calendar_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotoCalendarMonthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the missing view
    // for the error message below.
    missingId: {
      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // No lookup is needed here: the container is the root view itself, cast to LinearLayout.
      LinearLayout robotoCalendarDateTitleContainer = (LinearLayout) rootView;

      return new RobotoCalendarMonthLayoutBinding((LinearLayout) rootView, leftButton, monthText,
          rightButton, robotoCalendarDateTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the add-timetable screen's views and to the TimeTableModel shown on
 * it. The views include the subject, day, start time, end time, room, colour and reminder controls
 * and a RecyclerView. Every static factory ends in the ViewDataBinding inflateInternal or bind
 * routine for R.layout.activity_add_time_table. A subclass supplies the views through the
 * protected constructor and implements setTimetable.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.TimeTableModel;

public abstract class ActivityAddTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final CardView addReminder;

  @NonNull
  public final CardView cardColor;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dayClick;

  @NonNull
  public final CardView deleteTimeTable;

  @NonNull
  public final TextView editDayOfWeek;

  @NonNull
  public final TextView editEndTime;

  @NonNull
  public final EditText editRoom;

  @NonNull
  public final TextView editStartTime;

  @NonNull
  public final TextView editSubject;

  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final LinearLayout relative2;

  @NonNull
  public final CardView saveTimeTable;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final LinearLayout subjectClick;

  @NonNull
  public final CardView subjectColor;

  @NonNull
  public final LinearLayout titlelinear;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TimeTableModel mTimetable;

  /**
   * Arguments must keep this order, since the subclass passes them by position. Same-typed views
   * such as the TextViews could be swapped without any compile error.
   */
  protected ActivityAddTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addReminder, CardView cardColor, CoordinatorLayout coordinator,
      LinearLayout dayClick, CardView deleteTimeTable, TextView editDayOfWeek,
      TextView editEndTime, EditText editRoom, TextView editStartTime, TextView editSubject,
      LinearLayout endTime, LinearLayout llColor, RecyclerView recycleview,
      LinearLayout relative2, CardView saveTimeTable, LinearLayout startTime,
      LinearLayout subjectClick, CardView subjectColor, LinearLayout titlelinear,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReminder = addReminder;
    this.cardColor = cardColor;
    this.coordinator = coordinator;
    this.dayClick = dayClick;
    this.deleteTimeTable = deleteTimeTable;
    this.editDayOfWeek = editDayOfWeek;
    this.editEndTime = editEndTime;
    this.editRoom = editRoom;
    this.editStartTime = editStartTime;
    this.editSubject = editSubject;
    this.endTime = endTime;
    this.llColor = llColor;
    this.recycleview = recycleview;
    this.relative2 = relative2;
    this.saveTimeTable = saveTimeTable;
    this.startTime = startTime;
    this.subjectClick = subjectClick;
    this.subjectColor = subjectColor;
    this.titlelinear = titlelinear;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass decides how a new model is stored and rebound; null is a
   * permitted argument.
   */
  public abstract void setTimetable(@Nullable TimeTableModel Timetable);

  @Nullable
  public TimeTableModel getTimetable() {
    return mTimetable;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of activity_add_time_table for the overloads that take a root.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTimeTableBinding>inflateInternal(inflater, R.layout.activity_add_time_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ActivityAddTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTimeTableBinding>inflateInternal(inflater, R.layout.activity_add_time_table, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_add_time_table instead of creating a new
   * one.
   */
  public static ActivityAddTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this layout is an ActivityAddTimeTableBinding.
   */
  @Deprecated
  public static ActivityAddTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTimeTableBinding)bind(component, view, R.layout.activity_add_time_table);
  }
}

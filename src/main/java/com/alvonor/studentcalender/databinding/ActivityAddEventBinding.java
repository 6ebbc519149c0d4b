/*
 * Abstract binding for the activity_add_event layout. It holds a non-null final reference to each
 * view of that layout with an id, plus one bindable EventModel variable. Every static inflate and
 * bind overload routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_event, and the concrete binding fills these fields through the protected
 * constructor. Callers set the model with setEventmodel and read it back with getEventmodel.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.EventModel;

public abstract class ActivityAddEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final CardView addEventReminder;

  @NonNull
  public final CardView cardColor;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final CardView deleteEvent;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final TextView editEndDate;

  @NonNull
  public final TextView editEndTime;

  /**
   * editEventName is the one field typed as AppCompatEditText; the concrete binding attaches its
   * two-way text listener to it.
   */
  @NonNull
  public final AppCompatEditText editEventName;

  @NonNull
  public final TextView editStartDate;

  @NonNull
  public final TextView editStartTime;

  @NonNull
  public final TextView editSubjectName;

  /**
   * Despite its name, editText holds a LinearLayout, not a text field.
   */
  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final TextView editType;

  @NonNull
  public final LinearLayout endDateClick;

  @NonNull
  public final LinearLayout endTimeClick;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * progress is the ProgressBar itself, while progressbar is the RelativeLayout around it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final LinearLayout repeatFlagClick;

  @NonNull
  public final TextView repeatTxt;

  @NonNull
  public final CardView saveEvent;

  @NonNull
  public final LinearLayout startDateClick;

  @NonNull
  public final LinearLayout startTimeClick;

  @NonNull
  public final LinearLayout subjectClick;

  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout typeClick;

  @Bindable
  protected EventModel mEventmodel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
   * are assigned one-to-one, so their order must match the subclass's super call exactly.
   */
  protected ActivityAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Linear1, CardView addEventReminder, CardView cardColor,
      CoordinatorLayout coordinator, CardView dateCard, CardView deleteEvent,
      EditText editDescription, TextView editEndDate, TextView editEndTime,
      AppCompatEditText editEventName, TextView editStartDate, TextView editStartTime,
      TextView editSubjectName, LinearLayout editText, TextView editType,
      LinearLayout endDateClick, LinearLayout endTimeClick, LinearLayout llColor,
      NestedScrollView nestedScrollView, ProgressBar progress, RelativeLayout progressbar,
      RecyclerView recycleView, RelativeLayout relative2, LinearLayout repeatFlagClick,
      TextView repeatTxt, CardView saveEvent, LinearLayout startDateClick,
      LinearLayout startTimeClick, LinearLayout subjectClick, RelativeLayout subjectLayout,
      Toolbar toolbar, LinearLayout typeClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Linear1 = Linear1;
    this.addEventReminder = addEventReminder;
    this.cardColor = cardColor;
    this.coordinator = coordinator;
    this.dateCard = dateCard;
    this.deleteEvent = deleteEvent;
    this.editDescription = editDescription;
    this.editEndDate = editEndDate;
    this.editEndTime = editEndTime;
    this.editEventName = editEventName;
    this.editStartDate = editStartDate;
    this.editStartTime = editStartTime;
    this.editSubjectName = editSubjectName;
    this.editText = editText;
    this.editType = editType;
    this.endDateClick = endDateClick;
    this.endTimeClick = endTimeClick;
    this.llColor = llColor;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.progressbar = progressbar;
    this.recycleView = recycleView;
    this.relative2 = relative2;
    this.repeatFlagClick = repeatFlagClick;
    this.repeatTxt = repeatTxt;
    this.saveEvent = saveEvent;
    this.startDateClick = startDateClick;
    this.startTimeClick = startTimeClick;
    this.subjectClick = subjectClick;
    this.subjectLayout = subjectLayout;
    this.toolbar = toolbar;
    this.typeClick = typeClick;
  }

  /**
   * Abstract so the concrete binding can register an observer on the new model and schedule a
   * rebind when it is set.
   */
  public abstract void setEventmodel(@Nullable EventModel Eventmodel);

  /**
   * Returns the last model passed to setEventmodel, or null if none has been set.
   */
  @Nullable
  public EventModel getEventmodel() {
    return mEventmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload takes an explicit binding component, and the others delegate to it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, null, false, component);
  }

  /**
   * Binds an already-inflated view; that view must come from activity_add_event, because the
   * layout id is passed along.
   */
  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is an ActivityAddEventBinding.
    return (ActivityAddEventBinding)bind(component, view, R.layout.activity_add_event);
  }
}

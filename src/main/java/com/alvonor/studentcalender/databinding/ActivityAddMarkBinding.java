/*
 * Holds typed references to the add-mark screen's views and to the SubjectWithMarks shown on it,
 * so callers reach each view through a final field instead of looking it up by id. Every static
 * inflate and bind factory ends in the ViewDataBinding inflateInternal or bind routine for
 * R.layout.activity_add_mark. ActivityAddMarkBindingImpl supplies the views through the protected
 * constructor and implements setMark.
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

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.SubjectWithMarks;

public abstract class ActivityAddMarkBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so it points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView deleteMark;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editMark;

  @NonNull
  public final TextView editSubjectName;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editWeight;

  @NonNull
  public final LinearLayout relative2;

  @NonNull
  public final CardView saveMark;

  @NonNull
  public final LinearLayout subjectClick;

  @NonNull
  public final LinearLayout titlelinear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setMark writes this field, so it stays null until then; getMark hands back
   * the same reference.
   */
  @Bindable
  protected SubjectWithMarks mMark;

  /**
   * The view arguments arrive in the order the subclass pulls them from its mapped array.
   * _localFieldCount is the number of observable fields the binding watches, and
   * ActivityAddMarkBindingImpl passes 0.
   */
  protected ActivityAddMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Linear1, CoordinatorLayout coordinator, CardView deleteMark,
      EditText editDescription, EditText editMark, TextView editSubjectName, EditText editTitle,
      EditText editWeight, LinearLayout relative2, CardView saveMark, LinearLayout subjectClick,
      LinearLayout titlelinear, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Linear1 = Linear1;
    this.coordinator = coordinator;
    this.deleteMark = deleteMark;
    this.editDescription = editDescription;
    this.editMark = editMark;
    this.editSubjectName = editSubjectName;
    this.editTitle = editTitle;
    this.editWeight = editWeight;
    this.relative2 = relative2;
    this.saveMark = saveMark;
    this.subjectClick = subjectClick;
    this.titlelinear = titlelinear;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed and empties the bound
   * text fields on the next pass.
   */
  public abstract void setMark(@Nullable SubjectWithMarks Mark);

  @Nullable
  public SubjectWithMarks getMark() {
    return mMark;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityAddMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMarkBinding>inflateInternal(inflater, R.layout.activity_add_mark, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityAddMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMarkBinding>inflateInternal(inflater, R.layout.activity_add_mark, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_mark instead of creating a new one.
   */
  public static ActivityAddMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMarkBinding)bind(component, view, R.layout.activity_add_mark);
  }
}

/*
 * Holds typed references to the add-subject screen's views and to the Subject being edited,
 * including the name and teacher inputs, the colour picker row and the save card. Every static
 * factory ends in the ViewDataBinding inflateInternal or bind routine for
 * R.layout.activity_add_subject. ActivityAddSubjectBindingImpl fills the fields through the
 * protected constructor and implements setSubject.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.Subject;

public abstract class ActivityAddSubjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final LinearLayout colorClick;

  @NonNull
  public final AppCompatEditText editSubjectName;

  @NonNull
  public final EditText editTechersname;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final CardView savesubject;

  @NonNull
  public final CardView subjectColor;

  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setSubject. The text fields read from this object, and the
   * subject-name listener writes back into the same object.
   */
  @Bindable
  protected Subject mSubject;

  /**
   * Views arrive in the order ActivityAddSubjectBindingImpl takes them from its binding array. It
   * passes 0 for _localFieldCount because no observable fields are watched.
   */
  protected ActivityAddSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Linear1, LinearLayout colorClick, AppCompatEditText editSubjectName,
      EditText editTechersname, LinearLayout editText, RelativeLayout relative1,
      RelativeLayout relative2, CardView savesubject, CardView subjectColor,
      RelativeLayout subjectLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Linear1 = Linear1;
    this.colorClick = colorClick;
    this.editSubjectName = editSubjectName;
    this.editTechersname = editTechersname;
    this.editText = editText;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.savesubject = savesubject;
    this.subjectColor = subjectColor;
    this.subjectLayout = subjectLayout;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted: the fields are emptied on the next pass, and later name edits are dropped
   * instead of being stored.
   */
  public abstract void setSubject(@Nullable Subject subject);

  @Nullable
  public Subject getSubject() {
    return mSubject;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the caller must add the
   * returned view to root.
   */
  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSubjectBinding>inflateInternal(inflater, R.layout.activity_add_subject, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the caller decides where the view goes.
   */
  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSubjectBinding>inflateInternal(inflater, R.layout.activity_add_subject, null, false, component);
  }

  /**
   * Binds an existing view from activity_add_subject instead of inflating a new one.
   */
  public static ActivityAddSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSubjectBinding)bind(component, view, R.layout.activity_add_subject);
  }
}

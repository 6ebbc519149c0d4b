/*
 * Declares the data-binding contract for the subjectcard layout: four view fields, a bindable
 * Subject, and the setter that a subclass supplies. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the subjectcard layout id, and both bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.Subject;

public abstract class SubjectcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final CardView subjectColor;

  @NonNull
  public final LinearLayout subjectll;

  /**
   * Holds the last Subject handed to setSubject. getSubject reads it back and may return null.
   */
  @Bindable
  protected Subject mSubject;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout.
   */
  protected SubjectcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout delete, LinearLayout llSubject, CardView subjectColor, LinearLayout subjectll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.llSubject = llSubject;
    this.subjectColor = subjectColor;
    this.subjectll = subjectll;
  }

  /**
   * The implementation stores the subject, marks it dirty and requests a rebind. Null is allowed
   * and leaves both bound texts null.
   */
  public abstract void setSubject(@Nullable Subject subject);

  @Nullable
  public Subject getSubject() {
    return mSubject;
  }

  @NonNull
  public static SubjectcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<SubjectcardBinding>inflateInternal(inflater, R.layout.subjectcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubjectcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubjectcardBinding>inflateInternal(inflater, R.layout.subjectcard, null, false, component);
  }

  @NonNull
  public static SubjectcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from subjectcard, because the layout id passed here
    // selects the binding class.
    return (SubjectcardBinding)bind(component, view, R.layout.subjectcard);
  }
}

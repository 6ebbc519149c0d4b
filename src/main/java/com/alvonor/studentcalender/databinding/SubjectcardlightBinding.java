/*
 * Declares the data-binding contract for the subjectcardlight layout: one CardView field, a
 * bindable Subject and an abstract setter. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, each with
 * the subjectcardlight layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.Subject;

public abstract class SubjectcardlightBinding extends ViewDataBinding {
  @NonNull
  public final CardView subjectColor;

  /**
   * This is the last Subject given to setSubject. getSubject returns it and may return null before
   * any subject is set.
   */
  @Bindable
  protected Subject mSubject;

  protected SubjectcardlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView subjectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectColor = subjectColor;
  }

  /**
   * The implementation stores the subject and requests a rebind that writes its name into the
   * layout's text view. Null leaves that text null.
   */
  public abstract void setSubject(@Nullable Subject subject);

  @Nullable
  public Subject getSubject() {
    return mSubject;
  }

  @NonNull
  public static SubjectcardlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectcardlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectcardlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<SubjectcardlightBinding>inflateInternal(inflater, R.layout.subjectcardlight, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubjectcardlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubjectcardlightBinding>inflateInternal(inflater, R.layout.subjectcardlight, null, false, component);
  }

  @NonNull
  public static SubjectcardlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubjectcardlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from subjectcardlight, because the layout id passed
    // here selects the binding class.
    return (SubjectcardlightBinding)bind(component, view, R.layout.subjectcardlight);
  }
}

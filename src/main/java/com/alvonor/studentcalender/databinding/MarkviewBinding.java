/*
 * Describes the markview layout: ten final view fields plus one bindable SubjectWithMarks value,
 * mMark. The text views are meant to be filled from mMark. setMark is abstract, so a subclass
 * stores the value and schedules the view update, while getMark just reads the stored field. The
 * static inflate and bind methods mirror one another. The overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated ones, which use
 * R.layout.markview.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.SubjectWithMarks;

/**
 * Abstract; the subclass MarkviewBindingImpl provides setMark and the text binding.
 */
public abstract class MarkviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout MarkView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final TextView mark;

  @NonNull
  public final ImageView markMenu;

  @NonNull
  public final CardView subjectCard;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weight;

  @Bindable
  protected SubjectWithMarks mMark;

  /**
   * Views are stored in this parameter order, which the subclass must match when it casts its
   * bindings array.
   */
  protected MarkviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout MarkView, TextView description, LinearLayout llMark, LinearLayout llSubject,
      TextView mark, ImageView markMenu, CardView subjectCard, TextView subjectName, TextView title,
      TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MarkView = MarkView;
    this.description = description;
    this.llMark = llMark;
    this.llSubject = llSubject;
    this.mark = mark;
    this.markMenu = markMenu;
    this.subjectCard = subjectCard;
    this.subjectName = subjectName;
    this.title = title;
    this.weight = weight;
  }

  /**
   * A subclass must record the value in mMark and trigger a rebind so the subject name, mark,
   * weight, title and description texts follow it.
   */
  public abstract void setMark(@Nullable SubjectWithMarks mark);

  @Nullable
  public SubjectWithMarks getMark() {
    // Returns the stored field without touching the views; null before any setMark call or after
    // setMark(null).
    return mMark;
  }

  @NonNull
  public static MarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkviewBinding>inflateInternal(inflater, R.layout.markview, root, attachToRoot, component);
  }

  @NonNull
  public static MarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root without parent layout parameters.
    return ViewDataBinding.<MarkviewBinding>inflateInternal(inflater, R.layout.markview, null, false, component);
  }

  public static MarkviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a markview layout.
    return (MarkviewBinding)bind(component, view, R.layout.markview);
  }
}

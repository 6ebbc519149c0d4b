/*
 * Exposes the repeat layout's views through final fields: seven clickable cards and a title
 * TextView. The card names are close, custom, everyMonth, everyWeek, everyYear, everyday and
 * notRepeat. Static inflate and bind methods build instances. The overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.repeat to ViewDataBinding. With no bindable variable, callers attach listeners to the
 * cards themselves.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

/**
 * Abstract; RepeatBindingImpl is the subclass that supplies the views.
 */
public abstract class RepeatBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final CardView custom;

  @NonNull
  public final CardView everyMonth;

  @NonNull
  public final CardView everyWeek;

  @NonNull
  public final CardView everyYear;

  @NonNull
  public final CardView everyday;

  @NonNull
  public final CardView notRepeat;

  @NonNull
  public final TextView typetxt;

  /**
   * Views are stored in this parameter order, and the subclass casts its bindings slots to match
   * it.
   */
  protected RepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, CardView custom, CardView everyMonth, CardView everyWeek, CardView everyYear,
      CardView everyday, CardView notRepeat, TextView typetxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.custom = custom;
    this.everyMonth = everyMonth;
    this.everyWeek = everyWeek;
    this.everyYear = everyYear;
    this.everyday = everyday;
    this.notRepeat = notRepeat;
    this.typetxt = typetxt;
  }

  @NonNull
  public static RepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepeatBinding>inflateInternal(inflater, R.layout.repeat, root, attachToRoot, component);
  }

  @NonNull
  public static RepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<RepeatBinding>inflateInternal(inflater, R.layout.repeat, null, false, component);
  }

  public static RepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a repeat layout.
    return (RepeatBinding)bind(component, view, R.layout.repeat);
  }
}

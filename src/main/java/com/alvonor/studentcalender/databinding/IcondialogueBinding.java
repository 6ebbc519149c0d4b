/*
 * Exposes the three views of the icondialogue layout (a close card, a RecyclerView and a title
 * text) through final fields. Static inflate and bind entry points build the binding. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those reach ViewDataBinding with R.layout.icondialogue. Callers hold the returned object and
 * read its fields; nothing here refreshes the views afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

/**
 * Abstract; instances come only from a subclass, through inflate or bind.
 */
public abstract class IcondialogueBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final RecyclerView iconRecycle;

  @NonNull
  public final TextView typeText;

  /**
   * Each view reference is assigned once here, in the parameter order close, iconRecycle,
   * typeText.
   */
  protected IcondialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, RecyclerView iconRecycle, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.iconRecycle = iconRecycle;
    this.typeText = typeText;
  }

  @NonNull
  public static IcondialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only to size the new
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcondialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcondialogueBinding>inflateInternal(inflater, R.layout.icondialogue, root, attachToRoot, component);
  }

  @NonNull
  public static IcondialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcondialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<IcondialogueBinding>inflateInternal(inflater, R.layout.icondialogue, null, false, component);
  }

  public static IcondialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcondialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an icondialogue layout.
    return (IcondialogueBinding)bind(component, view, R.layout.icondialogue);
  }
}

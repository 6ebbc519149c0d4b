/*
 * Gives typed access to the seven views of the recurringdialogue layout. They are a close card, a
 * save card, two Spinners, a LinearLayout, a RecyclerView and a TextView, all held in final fields
 * set once by the constructor. Static inflate and bind methods create the binding. The
 * component-free overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.recurringdialogue to ViewDataBinding. No bindable
 * variable is declared, so callers drive the spinners and list directly through these fields.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

/**
 * Abstract; RecurringdialogueBindingImpl is the subclass that resolves the views.
 */
public abstract class RecurringdialogueBinding extends ViewDataBinding {
  @NonNull
  public final CardView close;

  @NonNull
  public final Spinner countspinner;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CardView save;

  @NonNull
  public final TextView typetxt;

  @NonNull
  public final Spinner weekspinner;

  /**
   * Fields are assigned in parameter order, close through weekspinner; the subclass passes its
   * bindings slots in this same order.
   */
  protected RecurringdialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView close, Spinner countspinner, LinearLayout linear2, RecyclerView recycleview,
      CardView save, TextView typetxt, Spinner weekspinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.countspinner = countspinner;
    this.linear2 = linear2;
    this.recycleview = recycleview;
    this.save = save;
    this.typetxt = typetxt;
    this.weekspinner = weekspinner;
  }

  @NonNull
  public static RecurringdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecurringdialogueBinding>inflateInternal(inflater, R.layout.recurringdialogue, root, attachToRoot, component);
  }

  @NonNull
  public static RecurringdialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecurringdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<RecurringdialogueBinding>inflateInternal(inflater, R.layout.recurringdialogue, null, false, component);
  }

  public static RecurringdialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecurringdialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a recurringdialogue layout.
    return (RecurringdialogueBinding)bind(component, view, R.layout.recurringdialogue);
  }
}

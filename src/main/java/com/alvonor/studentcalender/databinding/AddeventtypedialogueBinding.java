/*
 * Declares the data-binding holder for the event-type dialog layout. It exposes ten child views as
 * final fields and one bindable EventType variable. The static inflate and bind methods all route
 * through ViewDataBinding with the default binding component when none is given. A concrete
 * subclass supplies setEtype and decides how the variable reaches the views.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alvonor.studentcalender.model.EventType;

public abstract class AddeventtypedialogueBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardColor;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView close;

  @NonNull
  public final EditText editEventName;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CardView ok;

  @NonNull
  public final LinearLayout selectColor;

  @NonNull
  public final TextView selectIcon;

  @NonNull
  public final TextView typetxt;

  /**
   * Holds the EventType last passed to setEtype. It stays null until a caller sets it.
   */
  @Bindable
  protected EventType mEtype;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementing
   * subclass passes 0.
   */
  protected AddeventtypedialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardColor, CardView cardImage, CardView close, EditText editEventName,
      LinearLayout editText, ImageView imgIcon, CardView ok, LinearLayout selectColor,
      TextView selectIcon, TextView typetxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.cardImage = cardImage;
    this.close = close;
    this.editEventName = editEventName;
    this.editText = editText;
    this.imgIcon = imgIcon;
    this.ok = ok;
    this.selectColor = selectColor;
    this.selectIcon = selectIcon;
    this.typetxt = typetxt;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views immediately.
   */
  public abstract void setEtype(@Nullable EventType Etype);

  @Nullable
  public EventType getEtype() {
    return mEtype;
  }

  @NonNull
  public static AddeventtypedialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddeventtypedialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.addeventtypedialogue under root, attaching when asked, and
    // returns its binding.
    return ViewDataBinding.<AddeventtypedialogueBinding>inflateInternal(inflater, R.layout.addeventtypedialogue, root, attachToRoot, component);
  }

  @NonNull
  public static AddeventtypedialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no root, so the dialog view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddeventtypedialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a standalone tree, suitable for handing to a dialog as its
    // content.
    return ViewDataBinding.<AddeventtypedialogueBinding>inflateInternal(inflater, R.layout.addeventtypedialogue, null, false, component);
  }

  public static AddeventtypedialogueBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddeventtypedialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.addeventtypedialogue. A view from another
    // layout yields a different binding type or none.
    return (AddeventtypedialogueBinding)bind(component, view, R.layout.addeventtypedialogue);
  }
}

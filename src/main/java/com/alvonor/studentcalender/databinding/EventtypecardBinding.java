/*
 * Gives typed access to the views of the eventtypecard layout and to the EventType shown on it.
 * The static inflate and bind methods return an instance for R.layout.eventtypecard through
 * ViewDataBinding. Callers then pass an EventType to setEtype, and the subclass writes its name
 * into the card. The delete, eventClick, eventColor and eventIcon views are public for callers to
 * use directly.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.model.EventType;

public abstract class EventtypecardBinding extends ViewDataBinding {
  /**
   * The current EventType. It stays null until setEtype is called.
   */
  @Nullable
  @Bindable
  protected EventType mEtype;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout eventClick;

  @NonNull
  public final CardView eventColor;

  @NonNull
  public final ImageView eventIcon;

  /**
   * Stores the views the subclass located. The subclass passes 0 as the local field count.
   */
  protected EventtypecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout delete, LinearLayout eventClick, CardView eventColor, ImageView eventIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.eventClick = eventClick;
    this.eventColor = eventColor;
    this.eventIcon = eventIcon;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed and leaves the name
   * text empty.
   */
  public abstract void setEtype(@Nullable EventType Etype);

  @Nullable
  public EventType getEtype() {
    return mEtype;
  }

  @NonNull
  public static EventtypecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventtypecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventtypecardBinding>inflateInternal(inflater, R.layout.eventtypecard, root, attachToRoot, component);
  }

  @NonNull
  public static EventtypecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventtypecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventtypecardBinding>inflateInternal(inflater, R.layout.eventtypecard, null, false, component);
  }

  public static EventtypecardBinding bind(@NonNull View view) {
    // The view should be the root of an inflated eventtypecard layout. The result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventtypecardBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventtypecardBinding)bind(component, view, R.layout.eventtypecard);
  }
}

/*
 * Gives typed access to the views of the eventcard layout and to the EventModel shown on it.
 * Callers get an instance from a static inflate or bind method, both of which go through
 * ViewDataBinding for R.layout.eventcard. They then pass a model to setTransaction, and the
 * concrete subclass turns that model into text on the card. Each public view field is final and is
 * set once, in the constructor.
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
import com.alvonor.studentcalender.model.EventModel;

public abstract class EventcardBinding extends ViewDataBinding {
  /**
   * The model currently bound to the card. It stays null until setTransaction is called, and
   * subclasses write it before they request a rebind.
   */
  @Nullable
  @Bindable
  protected EventModel mTransaction;

  @NonNull
  public final ImageView completed;

  @NonNull
  public final TextView dataLabel;

  @NonNull
  public final LinearLayout event;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final CardView eventItem;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout upperlinear;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many objects this binding may register to watch for changes.
   */
  protected EventcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView completed, TextView dataLabel, LinearLayout event, CardView eventCard,
      ImageView eventImage, CardView eventItem, TextView eventName, TextView time,
      LinearLayout upperlinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completed = completed;
    this.dataLabel = dataLabel;
    this.event = event;
    this.eventCard = eventCard;
    this.eventImage = eventImage;
    this.eventItem = eventItem;
    this.eventName = eventName;
    this.time = time;
    this.upperlinear = upperlinear;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is allowed and
   * empties the bound text views.
   */
  public abstract void setTransaction(@Nullable EventModel Transaction);

  @Nullable
  public EventModel getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static EventcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the card is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventcardBinding>inflateInternal(inflater, R.layout.eventcard, root, attachToRoot, component);
  }

  @NonNull
  public static EventcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card gets no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventcardBinding>inflateInternal(inflater, R.layout.eventcard, null, false, component);
  }

  public static EventcardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated eventcard layout. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventcardBinding)bind(component, view, R.layout.eventcard);
  }
}

/*
 * Binds the item_icon layout, an ImageView inside a RelativeLayout, to two final fields. Its
 * static inflate and bind methods also reach those fields. The component-free overloads supply
 * DataBindingUtil's default component and pass through to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_icon.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

/**
 * Abstract; a subclass instance is returned by inflate or bind.
 */
public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * image and llMain are stored once, in this order, after the parent records the root view.
   */
  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llMain = llMain;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached root with no parent layout
    // parameters.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  public static ItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_icon layout.
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}

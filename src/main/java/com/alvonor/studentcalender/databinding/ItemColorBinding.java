/*
 * Declares the single typed field of the item_color layout and the static ways to get a binding
 * for it. Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_color,
 * and bind wraps a view that is already inflated from it. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). ivFill is final and is set once by a subclass
 * constructor.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

/**
 * Holds the item_color swatch, a CardView painted with one colour.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView ivFill;

    protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView ivFill
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFill = ivFill;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated component overload. This form is the one callers are meant
        // to use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
    }
    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no container to apply to, unlike the
        // overload that takes a ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_color, null, false, component);
    }
    @NonNull
    public static ItemColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemColorBinding)bind(component, view, R.layout.item_color);
    }
}

/*
 * Declares the two public views of activity_pro and the static factories that create the binding.
 * inflate builds a new view tree and bind wraps an existing one. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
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
 * Holds the toolbar and the purchase button of activity_pro. This layout has no variables.
 */
public abstract class ActivityProBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton purchase;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views come in the alphabetical order of the field names, purchase before toolbar.
     */
    protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton purchase
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchase = purchase;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the views are
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root gets its layout parameters only when it is later added
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pro, null, false, component);
    }
    @NonNull
    public static ActivityProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProBinding bind(@NonNull View view, @Nullable Object component) {
        // The general result of ViewDataBinding.bind is cast here, so the view should be an
        // activity_pro root.
        return (ActivityProBinding)bind(component, view, R.layout.activity_pro);
    }
}

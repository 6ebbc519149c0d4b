/*
 * Declares the public views of activity_restore_list and the static ways to obtain the binding:
 * inflate builds the views from the layout, and bind wraps views already inflated. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * give the layout id to ViewDataBinding.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

/**
 * Holds the activity_restore_list views: the toolbar, the list of Drive backups and the text shown
 * when there is none.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive in the alphabetical order of the field names, from appbar through toolbar, and
     * a subclass must keep that order; _localFieldCount is the number of observable fields it
     * tracks.
     */
    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , TextView noDataText
        , RecyclerView recycleview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.noDataText = noDataText;
        this.recycleview = recycleview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout parameters; true also adds the views
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root has no layout parameters until it is put into a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
    }
    @NonNull
    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the cast needs the view to be the root
        // of an activity_restore_list tree.
        return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
    }
}

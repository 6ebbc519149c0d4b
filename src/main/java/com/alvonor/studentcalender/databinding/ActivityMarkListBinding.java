/*
 * Declares the public view fields of activity_mark_list and its static factories: inflate creates
 * the view tree from the layout, and bind wraps one that already exists. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The protected constructor is the only place the fields are
 * set.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

/**
 * Holds the activity_mark_list views: the toolbar, the mark list, the empty-state block, the add
 * button and the banner frames.
 */
public abstract class ActivityMarkListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView addMark;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final FrameLayout noDataLayout;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive in the alphabetical order of the field names, so a subclass must line each one
     * up with its parameter; _localFieldCount is how many observable fields the subclass watches.
     */
    protected ActivityMarkListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView addMark
        , FrameLayout bannerView
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , FrameLayout noDataLayout
        , RecyclerView recycleview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMark = addMark;
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.noDataLayout = noDataLayout;
        this.recycleview = recycleview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the views are not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mark_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters until it is placed in
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mark_list, null, false, component);
    }
    @NonNull
    public static ActivityMarkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMarkListBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding from ViewDataBinding.bind is cast to this type, so the view should
        // be the root of an activity_mark_list tree.
        return (ActivityMarkListBinding)bind(component, view, R.layout.activity_mark_list);
    }
}

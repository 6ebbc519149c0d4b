/*
 * Declares the event screen's binding: final references to its add-button card, app bar, toolbar
 * and event list, an empty-state block with image and text, and three FrameLayouts named for a
 * banner and a shimmer. The protected constructor just stores the views a concrete subclass has
 * cast. The static inflate and bind overloads supply the default DataBindingComponent when none is
 * given and pass R.layout.activity_event to ViewDataBinding to build that subclass.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

public abstract class ActivityEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView addevent;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final FrameLayout noDataLayout;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Receives views in the same order as the fields, so a change to the layout's ids needs
     * matching edits here and in the subclass call.
     */
    protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView addevent
        , com.google.android.material.appbar.AppBarLayout appbar
        , FrameLayout bannerView
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , ImageView imgNoData
        , FrameLayout noDataLayout
        , TextView noDataText
        , RecyclerView recycleview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addevent = addevent;
        this.appbar = appbar;
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgNoData = imgNoData;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.recycleview = recycleview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the returned binding's root is already inside root; with false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the tree is built detached and the caller must place the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event, null, false, component);
    }
    @NonNull
    public static ActivityEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree without inflating, and the cast expects that tree to come from
        // activity_event.
        return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
    }
}

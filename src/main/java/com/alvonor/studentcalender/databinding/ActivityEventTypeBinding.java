/*
 * Declares the public view fields of activity_event_type and the static ways to obtain them:
 * inflate creates the views from the layout, and bind wraps a view tree that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones that take it. Those hand the layout id to ViewDataBinding, which returns the binding for
 * that layout. A subclass fills the fields once through the protected constructor.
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
 * Holds the activity_event_type views: the toolbar, the type list with its add button inside the
 * coordinator that hosts snackbars, and the banner frames.
 */
public abstract class ActivityEventTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final androidx.cardview.widget.CardView newEventType;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views are taken in the alphabetical order of the field names, so a subclass must put each
     * view at its matching position; _localFieldCount is the number of observable fields the
     * subclass watches.
     */
    protected ActivityEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , androidx.cardview.widget.CardView newEventType
        , RecyclerView recycleview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.coordinator = coordinator;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.newEventType = newEventType;
        this.recycleview = recycleview;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the views come back
     * unattached; with true they are also added to root.
     */
    @NonNull
    public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_type, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the root view gets no layout parameters until it is added to a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_type, null, false, component);
    }
    @NonNull
    public static ActivityEventTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of ViewDataBinding returns the general binding type, hence the cast; the
        // view should be the root of an activity_event_type tree.
        return (ActivityEventTypeBinding)bind(component, view, R.layout.activity_event_type);
    }
}

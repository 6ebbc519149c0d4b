/*
 * Declares the public view fields of activity_main and the static factories for the binding.
 * inflate builds a new view tree from the layout, while bind wraps an existing one. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which hand the layout id to ViewDataBinding. A subclass supplies all eleven views once through
 * the protected constructor, and the fields stay fixed after that.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

/**
 * Holds the home content included in activity_drawer: the menu button, the week and calendar
 * tabs, the fragment container and the banner frames.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final CardView calendarCard;
    @NonNull
    public final LinearLayout calenderClick;
    @NonNull
    public final TextView calenderText;
    @NonNull
    public final ImageView drawer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final CardView weekCard;
    @NonNull
    public final LinearLayout weekClick;
    @NonNull
    public final TextView weekText;

    /**
     * Parameters run in the alphabetical order of the field names, not in layout order, so
     * bannerView comes first and weekText last; _localFieldCount tells the superclass how many
     * observable fields the subclass tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView
        , CardView calendarCard
        , LinearLayout calenderClick
        , TextView calenderText
        , ImageView drawer
        , FrameLayout fragmentContainer
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , CardView weekCard
        , LinearLayout weekClick
        , TextView weekText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.calendarCard = calendarCard;
        this.calenderClick = calenderClick;
        this.calenderText = calenderText;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.weekCard = weekCard;
        this.weekClick = weekClick;
        this.weekText = weekText;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated views are also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root view has no layout parameters until some container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast; the view
        // given should be the root of an activity_main tree.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}

/*
 * Declares the typed views of activity_subject_list and the static inflate and bind entry points.
 * Inflation runs through ViewDataBinding.inflateInternal with R.layout.activity_subject_list,
 * which builds the matching subclass and hands it back as this type. bind does the same for a view
 * inflated elsewhere. Each overload without a component fills in DataBindingUtil's default
 * component and delegates to the deprecated overload.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.studentcalender.R;

/**
 * Holds the activity_subject_list views: the toolbar, the subject list, the empty-state block, the
 * add button and the banner frames.
 */
public abstract class ActivitySubjectListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView addSubject;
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
    public final RecyclerView subjectrec;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters are in alphabetical order, and a subclass must pass its views in that order. Four
     * of them are FrameLayouts, so a swap among bannerView, frmMainBannerView, frmShimmer and
     * noDataLayout would compile and put a view in the wrong field.
     */
    protected ActivitySubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView addSubject
        , FrameLayout bannerView
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , ImageView imgNoData
        , FrameLayout noDataLayout
        , RecyclerView subjectrec
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSubject = addSubject;
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgNoData = imgNoData;
        this.noDataLayout = noDataLayout;
        this.subjectrec = subjectrec;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params for the
        // root while leaving it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subject_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's XML layout params are not applied, and the caller must
        // attach the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subject_list, null, false, component);
    }
    @NonNull
    public static ActivitySubjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubjectListBinding)bind(component, view, R.layout.activity_subject_list);
    }
}

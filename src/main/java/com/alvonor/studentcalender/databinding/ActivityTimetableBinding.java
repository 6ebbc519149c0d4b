/*
 * Declares the typed views of activity_timetable, including a WeekView, plus static inflate and
 * bind methods. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_timetable. Both bind paths hand an already inflated view to the library's
 * bind. The overloads that lack a component obtain DataBindingUtil's default and call the
 * deprecated overloads that accept one.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.alvonor.studentcalender.R;

/**
 * Binding for R.layout.activity_timetable: the toolbar, the day header, the week view, the
 * empty-state block, the add button and the banner frames.
 */
public abstract class ActivityTimetableBinding extends ViewDataBinding {
  @NonNull
  public final CardView addTimeTable;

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
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeekView weekView;

  /**
   * A subclass supplies nine views in this order. bannerView, frmMainBannerView, frmShimmer and
   * noDataLayout are all FrameLayouts, so only argument position separates them and a swap would
   * still compile.
   */
  protected ActivityTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addTimeTable, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imgNoData, FrameLayout noDataLayout,
      RecyclerView recycleView, Toolbar toolbar, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTimeTable = addTimeTable;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.noDataLayout = noDataLayout;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.weekView = weekView;
  }

  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return to this class; the library builds the
    // subclass for the layout id.
    return ViewDataBinding.<ActivityTimetableBinding>inflateInternal(inflater, R.layout.activity_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and the caller adds it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityTimetableBinding>inflateInternal(inflater, R.layout.activity_timetable, null, false, component);
  }

  public static ActivityTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library makes for view; the cast narrows it.
    return (ActivityTimetableBinding)bind(component, view, R.layout.activity_timetable);
  }
}

/*
 * Declares the typed view fields for the activity_setting layout and the static ways to get a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting, which inflates the layout and returns the matching subclass. The bind
 * overloads wrap a view that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overload that takes it.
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
 * Holds the views with ids in activity_setting. This layout has no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardAdView;
    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final android.widget.LinearLayout firstDayClick;
    @NonNull
    public final androidx.cardview.widget.CardView timetableWidgetClick;
    @NonNull
    public final androidx.cardview.widget.CardView timetableWidgetColor;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView vibrate;

    /**
     * A subclass must pass the seven views in this alphabetical parameter order, whatever slot
     * each came from. timetableWidgetClick and timetableWidgetColor are both CardViews, so
     * swapping them compiles and silently puts each view in the other's field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardAdView
        , android.widget.TextView dayText
        , android.widget.LinearLayout firstDayClick
        , androidx.cardview.widget.CardView timetableWidgetClick
        , androidx.cardview.widget.CardView timetableWidgetColor
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView vibrate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAdView = cardAdView;
        this.dayText = dayText;
        this.firstDayClick = firstDayClick;
        this.timetableWidgetClick = timetableWidgetClick;
        this.timetableWidgetColor = timetableWidgetColor;
        this.toolbar = toolbar;
        this.vibrate = vibrate;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // ViewGroup, so the caller adds it, for example with setContentView(binding.getRoot()).
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class the library builds for view; the cast narrows
        // that result to this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}

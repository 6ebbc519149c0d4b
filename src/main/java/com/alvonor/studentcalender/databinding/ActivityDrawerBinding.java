/*
 * Declares the drawer layout's binding: public final references to its counters, menu rows, pro
 * and backup images, the DrawerLayout root and a FrameLayout, plus the nested ActivityMainBinding
 * for the included main screen. The protected constructor only stores what a concrete subclass
 * passes in, so that subclass decides which view lands in which field. The static inflate and bind
 * overloads either add the default DataBindingComponent or pass R.layout.activity_drawer to
 * ViewDataBinding, which creates that subclass.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alvonor.studentcalender.R;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
    @NonNull
    public final TextView allEventCount;
    @NonNull
    public final TextView allSubjectCount;
    @NonNull
    public final LinearLayout allevent;
    @NonNull
    public final RelativeLayout backup;
    @NonNull
    public final ImageView backupProImage;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout eventtype;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView img;
    /**
     * This is a binding object rather than a view. The main screen's own fields are reached
     * through it, and the drawer implementation forwards invalidation and the lifecycle owner to
     * it.
     */
    @NonNull
    public final ActivityMainBinding includedMainView;
    @NonNull
    public final LinearLayout linear2;
    @NonNull
    public final CardView lineartop;
    @NonNull
    public final LinearLayout marks;
    @NonNull
    public final LinearLayout privacy;
    @NonNull
    public final CardView proVersion;
    @NonNull
    public final LinearLayout rate;
    @NonNull
    public final LinearLayout setting;
    @NonNull
    public final LinearLayout share;
    @NonNull
    public final LinearLayout subject;
    @NonNull
    public final ImageView switchKey;
    @NonNull
    public final LinearLayout termsAndServices;
    @NonNull
    public final LinearLayout timetable;

    /**
     * Arguments arrive in the same order as the fields, so adding a view means changing the
     * parameter list, the assignments and the subclass call together. _localFieldCount tells the
     * base class how many observed values to track, and the drawer subclass passes 1 for the
     * included binding.
     */
    protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allEventCount
        , TextView allSubjectCount
        , LinearLayout allevent
        , RelativeLayout backup
        , ImageView backupProImage
        , DrawerLayout drawerLayout
        , LinearLayout eventtype
        , FrameLayout frame
        , ImageView img
        , ActivityMainBinding includedMainView
        , LinearLayout linear2
        , CardView lineartop
        , LinearLayout marks
        , LinearLayout privacy
        , CardView proVersion
        , LinearLayout rate
        , LinearLayout setting
        , LinearLayout share
        , LinearLayout subject
        , ImageView switchKey
        , LinearLayout termsAndServices
        , LinearLayout timetable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allEventCount = allEventCount;
        this.allSubjectCount = allSubjectCount;
        this.allevent = allevent;
        this.backup = backup;
        this.backupProImage = backupProImage;
        this.drawerLayout = drawerLayout;
        this.eventtype = eventtype;
        this.frame = frame;
        this.img = img;
        this.includedMainView = includedMainView;
        this.linear2 = linear2;
        this.lineartop = lineartop;
        this.marks = marks;
        this.privacy = privacy;
        this.proVersion = proVersion;
        this.rate = rate;
        this.setting = setting;
        this.share = share;
        this.subject = subject;
        this.switchKey = switchKey;
        this.termsAndServices = termsAndServices;
        this.timetable = timetable;
    }

    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater's rule, the parent supplies only layout parameters unless
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so no container's layout parameters are applied and
        // the caller must attach the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
    }
    @NonNull
    public static ActivityDrawerBinding bind(@NonNull View view) {
        // bind only wraps a tree already inflated from activity_drawer and does not inflate
        // anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
    }
}

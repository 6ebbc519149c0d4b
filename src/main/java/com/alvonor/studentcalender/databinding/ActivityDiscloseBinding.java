/*
 * Holds the four CardView references of the disclose layout and offers static entry points that
 * inflate or bind that layout through ViewDataBinding. The shorter inflate calls and the
 * one-argument bind add the default DataBindingComponent and delegate to the overloads that take a
 * component. Those pass R.layout.activity_disclose to the library, which returns the concrete
 * binding holding the views.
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

public abstract class ActivityDiscloseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView accept;
    @NonNull
    public final androidx.cardview.widget.CardView agreement;
    @NonNull
    public final androidx.cardview.widget.CardView privacy;
    @NonNull
    public final androidx.cardview.widget.CardView terms;

    /**
     * The view arguments arrive already cast by the concrete subclass, and the fields are final,
     * so a binding always refers to the views of the one tree it was built for.
     */
    protected ActivityDiscloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView accept
        , androidx.cardview.widget.CardView agreement
        , androidx.cardview.widget.CardView privacy
        , androidx.cardview.widget.CardView terms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.agreement = agreement;
        this.privacy = privacy;
        this.terms = terms;
    }

    @NonNull
    public static ActivityDiscloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disclose, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiscloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is not attached anywhere and the caller
        // must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disclose, null, false, component);
    }
    @NonNull
    public static ActivityDiscloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscloseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_disclose.
        return (ActivityDiscloseBinding)bind(component, view, R.layout.activity_disclose);
    }
}

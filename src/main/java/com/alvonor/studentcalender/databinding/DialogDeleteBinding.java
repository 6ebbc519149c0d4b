/*
 * Declares the typed fields of the dialog_delete layout and the static ways to get a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_delete.
 * The bind overloads wrap a view that is already inflated. The forms without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The four fields are final and are set once, by a
 * subclass constructor that must pass the views in the order the parameters list them.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.R;

/**
 * Holds the dialog_delete views: the question, the cancel button and the OK button with its label.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llOk;
    @NonNull
    public final TextView txtSave;
    @NonNull
    public final TextView txtTitle;

    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCancel
        , LinearLayout llOk
        , TextView txtSave
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancel = llCancel;
        this.llOk = llOk;
        this.txtSave = txtSave;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as false along with a parent lets the parent supply layout params
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated component overload. This form is the one callers are meant
        // to use.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching here, so the root's layout_ attributes have no
        // container to be resolved against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }
    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
    }
}

/*
 * Binds the alert_dialog_addmob layout to typed final fields: a CardView root holding two buttons,
 * a radio group with two radio buttons, and five text views. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated view to bind. Both paths end in
 * bind, which resolves every child by id and hands the views to the private constructor. Because
 * the fields are set once, a binding describes exactly one view tree for its whole lifetime.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvonor.studentcalender.R;

public final class AlertDialogAddmobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView so callers get the
   * concrete type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNonPersonalized;

  @NonNull
  public final RadioButton radioPersonalized;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc3;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtprivacy;

  private AlertDialogAddmobBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNonPersonalized, @NonNull RadioButton radioPersonalized,
      @NonNull TextView txtDesc1, @NonNull TextView txtDesc2, @NonNull TextView txtDesc3,
      @NonNull TextView txtTitle, @NonNull TextView txtprivacy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioGroup = radioGroup;
    this.radioNonPersonalized = radioNonPersonalized;
    this.radioPersonalized = radioPersonalized;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc3 = txtDesc3;
    this.txtTitle = txtTitle;
    this.txtprivacy = txtprivacy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater returns the
    // parent when it attaches. Attaching by hand below keeps root as the layout's own root, and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.alert_dialog_addmob, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddmobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id being looked up. Only a full set of ten views reaches the return.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a view
      // with this id outside the tree counts as missing.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNonPersonalized;
      RadioButton radioNonPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (radioNonPersonalized == null) {
        break missingId;
      }

      id = R.id.radioPersonalized;
      RadioButton radioPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonalized == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      TextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txtDesc3;
      TextView txtDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc3 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtprivacy;
      TextView txtprivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtprivacy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. A root of another type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new AlertDialogAddmobBinding((CardView) rootView, btnCancel, btnOk, radioGroup,
          radioNonPersonalized, radioPersonalized, txtDesc1, txtDesc2, txtDesc3, txtTitle,
          txtprivacy);
    }
    // Example: if txtDesc2 is absent, id still holds R.id.txtDesc2 here, and getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shimmer variant of the medium native ad layout, whose root is a NativeAdView, to eight
 * typed child fields. The inflate overloads create the tree from R.layout.ad_native_shimmer_medium
 * and pass it to bind. bind resolves each child by id in a fixed order and then builds an
 * immutable holder, or throws with the name of the first id that is absent.
 */
package com.alvonor.studentcalender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alvonor.studentcalender.R;

public final class AdNativeShimmerMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView contentadAdvertiser;

  @NonNull
  public final TextView contentadBody;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  /**
   * Typed as MediaView, so the layout must declare that class under contentad_image or bind's
   * assignment fails.
   */
  @NonNull
  public final MediaView contentadImage;

  @NonNull
  public final ImageView contentadLogo;

  @NonNull
  public final RelativeLayout ll;

  private AdNativeShimmerMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull TextView contentadAdvertiser, @NonNull TextView contentadBody,
      @NonNull TextView contentadCallToAction, @NonNull TextView contentadHeadline,
      @NonNull MediaView contentadImage, @NonNull ImageView contentadLogo,
      @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.ad = ad;
    this.contentadAdvertiser = contentadAdvertiser;
    this.contentadBody = contentadBody;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.contentadLogo = contentadLogo;
    this.ll = ll;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    // Returns the root as a NativeAdView, which saves callers a cast from View.
    return rootView;
  }

  @NonNull
  public static AdNativeShimmerMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeShimmerMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens below only when requested, and a true flag
    // then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.ad_native_shimmer_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeShimmerMediumBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before every search. When a lookup comes back null and breaks out, id still
    // holds that view's id. For example, a layout without contentad_headline reports
    // contentad_headline even if later views are also missing.
    missingId: {
      id = R.id.ad;
      // The search covers only the descendants of rootView, never rootView itself.
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.contentad_advertiser;
      TextView contentadAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (contentadAdvertiser == null) {
        break missingId;
      }

      id = R.id.contentad_body;
      TextView contentadBody = ViewBindings.findChildViewById(rootView, id);
      if (contentadBody == null) {
        break missingId;
      }

      id = R.id.contentad_call_to_action;
      TextView contentadCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (contentadCallToAction == null) {
        break missingId;
      }

      id = R.id.contentad_headline;
      TextView contentadHeadline = ViewBindings.findChildViewById(rootView, id);
      if (contentadHeadline == null) {
        break missingId;
      }

      id = R.id.contentad_image;
      MediaView contentadImage = ViewBindings.findChildViewById(rootView, id);
      if (contentadImage == null) {
        break missingId;
      }

      id = R.id.contentad_logo;
      ImageView contentadLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentadLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // All eight children were found by this point. The cast then demands that rootView really is
      // a NativeAdView.
      return new AdNativeShimmerMediumBinding((NativeAdView) rootView, ad, contentadAdvertiser,
          contentadBody, contentadCallToAction, contentadHeadline, contentadImage, contentadLogo,
          ll);
    }
    // The resource name, in package:type/entry form, turns the failing integer id into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

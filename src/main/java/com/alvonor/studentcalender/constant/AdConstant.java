/*
 * Static ad helpers: ad unit values come from native methods when the class loads, loadBanner
 * builds an adaptive banner inside containers supplied by the caller, and populateMedium binds a
 * loaded native ad into a view that holds the expected asset ids. Banner loading checks AppPref
 * first and stops when the user is ad-free. The banner size comes from getAdSize, which turns the
 * window width into density-independent pixels.
 */
package com.alvonor.studentcalender.constant;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alvonor.studentcalender.R;

public class AdConstant {

    static {
        // Must run before the fields below, because static initializers run in source order and
        // those fields call native methods; if the library cannot be loaded, class loading fails.
        System.loadLibrary("native-lib");
    }

    public static String AD_baseUrl = StrbaseUrl();

    public static String AD_Banner = Strbanner();

    public static String AD_Native = StrNative();

    public static String AD_Full = StrFull();

    public static int adCount = 0;
    public static int adLimit = 3;

    // Retrive Data from .so File.
    private static native String StrbaseUrl();

    private static native String Strbanner();

    private static native String StrNative();

    private static native String StrFull();

    // Display Banner Ads here.
    public static void loadBanner(Activity activity, FrameLayout frmContainer, FrameLayout frmShimmer, FrameLayout frmBanner) {
        try {
            // Ad-free users get the whole container hidden, shimmer included, and no AdView is
            // created.
            if (AppPref.getIsAdFree()) {
                frmContainer.setVisibility(View.GONE);
                return;
            }

            AdView adView = new AdView(activity);
            adView.setAdUnitId(AD_Banner);
            frmBanner.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The size is set before loadAd, because an AdView needs both its unit id and its size
            // before it can load.
            adView.setAdSize(getAdSize(activity));
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only the placeholder is hidden on success; the banner frame stays visible.
                    frmShimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                    // On failure the whole container is hidden so no empty space is left behind.
                    frmContainer.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Any exception here is printed and the screen carries on without a banner.
            e.printStackTrace();
        }
    }

    public static AdSize getAdSize(Activity activity) {
        float density;
        float width;
        // API 30 and up read the current window bounds; older versions fall back to the default
        // display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            width = bounds.width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            width = outMetrics.widthPixels;
            density = outMetrics.density;
        }
        // Pixels divided by density gives dp, truncated by the cast: 1080 px at density 2.75 gives
        // 392.
        int adWidth = (int) (width / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    // Display Native Ads here.
    public static void populateMedium(NativeAd unifiedNativeAd, NativeAdView unifiedNativeAdView) {
        // Asset views are looked up by id inside the ad view, so the layout must contain all six
        // ids or the casts and calls below fail.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.contentad_headline));
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.contentad_image));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.contentad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.contentad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.contentad_logo));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.contentad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        unifiedNativeAdView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
        NativeAd.Image icon = unifiedNativeAd.getIcon();
        // The icon is optional; its view is hidden when absent and set visible again otherwise, so
        // an earlier hide does not carry over.
        if (icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Registers the ad with the view last, after every asset view is assigned and filled.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }
}

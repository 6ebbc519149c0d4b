/*
 * Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads (play-services-ads), which
 * no registry here serves. The stand-in ad service serves no ads: the view stays empty and every
 * load is answered on the main looper through the listener's onAdFailedToLoad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers like the real SDK, later on the main looper, so a listener set right after this call
     * still hears the answer.
     */
    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}

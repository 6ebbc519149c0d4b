/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback of Google Mobile Ads
 * (play-services-ads), which no registry here serves.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

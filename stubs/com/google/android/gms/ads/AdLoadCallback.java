/*
 * Stand-in for com.google.android.gms.ads.AdLoadCallback of Google Mobile Ads
 * (play-services-ads), which no registry here serves.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}

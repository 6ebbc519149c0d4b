/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd of Google Mobile Ads
 * (play-services-ads), which no registry here serves. The stand-in ad service serves no ads, so
 * no instance is ever handed out.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}

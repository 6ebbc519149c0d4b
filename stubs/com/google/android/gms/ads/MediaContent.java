/*
 * Stand-in for com.google.android.gms.ads.MediaContent of Google Mobile Ads (play-services-ads),
 * which no registry here serves. The stand-in ad service serves no native ad, so no media
 * content exists.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}

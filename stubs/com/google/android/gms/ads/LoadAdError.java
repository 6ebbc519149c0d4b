/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (play-services-ads),
 * which no registry here serves. The stand-in ad service answers every load with the no-fill
 * error made by noFill().
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    /** The SDK's code for a request that was served no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }

    /** The answer the stand-in ad service gives every load. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }
}

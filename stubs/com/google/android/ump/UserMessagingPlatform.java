/*
 * Stand-in for com.google.android.ump.UserMessagingPlatform of the User Messaging Platform
 * (user-messaging-platform), which no registry here serves. One ConsentInformation per process,
 * as in the real library; the stand-in consent service has no form, so a form load is answered
 * on the main looper through the failure listener.
 */
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {

    /** Error code of the answer to a form load. */
    private static final int FORM_UNAVAILABLE = 3;

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(@NonNull FormError formError);
    }

    @NonNull
    public static synchronized ConsentInformation getConsentInformation(@NonNull Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadConsentForm(@NonNull Context context,
            @NonNull OnConsentFormLoadSuccessListener successListener,
            @NonNull OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(
                new FormError(FORM_UNAVAILABLE, "No available form can be built.")));
    }
}

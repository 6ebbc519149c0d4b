/*
 * Stand-in for com.google.android.ump.ConsentForm of the User Messaging Platform
 * (user-messaging-platform), which no registry here serves. The stand-in consent service has no
 * form, so no instance is ever handed out.
 */
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }

    void show(@NonNull Activity activity, @NonNull OnConsentFormDismissedListener listener);
}

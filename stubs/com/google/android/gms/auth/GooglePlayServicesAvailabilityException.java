/*
 * Stand-in for com.google.android.gms.auth.GooglePlayServicesAvailabilityException of Google
 * Sign-In (play-services-auth-base), which no registry here serves. google-api-client-android's
 * GoogleAccountCredential catches it; GoogleAuthUtil here never throws it.
 */
package com.google.android.gms.auth;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {

    public GooglePlayServicesAvailabilityException(String message) {
        super(message);
    }
}

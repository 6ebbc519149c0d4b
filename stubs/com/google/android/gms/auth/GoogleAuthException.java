/*
 * Stand-in for com.google.android.gms.auth.GoogleAuthException of Google Sign-In
 * (play-services-auth-base), which no registry here serves: GoogleAuthUtil's failure.
 */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}

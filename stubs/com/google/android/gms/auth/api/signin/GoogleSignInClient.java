/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient of Google Sign-In
 * (play-services-auth), which no registry here serves. Its sign-in intent opens the stand-in's
 * SignInHubActivity, which answers the caller through onActivityResult.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;

public class GoogleSignInClient {

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class)
                .putStringArrayListExtra(SignInHubActivity.EXTRA_SCOPES, new ArrayList<>(options.scopes));
    }
}

/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of Google Sign-In
 * (play-services-auth), which no registry here serves. The signed-in account is the one
 * SignInHubActivity stored on this device; permission requests go through that activity too and
 * come back to the caller as an activity result.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = SignInHubActivity.storedEmail(context);
        if (email == null) {
            return null;
        }
        return new GoogleSignInAccount(email, SignInHubActivity.storedScopes(context));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    /** Asks SignInHubActivity to grant the scopes on top of those the account already has. */
    public static void requestPermissions(Activity activity, int requestCode,
                                          GoogleSignInAccount account, Scope... scopes) {
        ArrayList<String> wanted = new ArrayList<>();
        for (Scope scope : account.getGrantedScopes()) {
            wanted.add(scope.getScopeUri());
        }
        for (Scope scope : scopes) {
            wanted.add(scope.getScopeUri());
        }
        activity.startActivityForResult(new Intent(activity, SignInHubActivity.class)
                .putStringArrayListExtra(SignInHubActivity.EXTRA_SCOPES, wanted), requestCode);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** A result without an account (cancelled, or no data) fails with SIGN_IN_REQUIRED. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        Set<String> scopes = new LinkedHashSet<>(data.getStringArrayListExtra(SignInHubActivity.EXTRA_SCOPES));
        return Tasks.forResult(new GoogleSignInAccount(email, scopes));
    }
}

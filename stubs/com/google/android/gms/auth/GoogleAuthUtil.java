/*
 * Stand-in for com.google.android.gms.auth.GoogleAuthUtil of Google Sign-In
 * (play-services-auth-base), which no registry here serves. google-api-client-android's
 * GoogleAccountCredential asks it for the OAuth token of each Drive request. The token is issued
 * only for the signed-in account and only for scopes it granted; it names both, which is what the
 * Drive replacement (stubs/drive/DriveServer) checks.
 */
package com.google.android.gms.auth;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.nio.charset.StandardCharsets;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    /** scope is "oauth2:" followed by space-separated scope URIs. */
    public static String getToken(Context context, String accountName, String scope)
            throws GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !account.getEmail().equals(accountName)) {
            throw new GoogleAuthException("BadUsername: " + accountName + " is not signed in");
        }
        if (!scope.startsWith("oauth2:")) {
            throw new GoogleAuthException("BadScope: " + scope);
        }
        String scopes = scope.substring("oauth2:".length()).trim();
        for (String uri : scopes.split(" +")) {
            if (!account.getGrantedScopes().contains(new Scope(uri))) {
                throw new GoogleAuthException("NeedPermission: " + uri);
            }
        }
        return "local." + Base64.encodeToString((accountName + " " + scopes).getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** Tokens are made afresh on each call, so there is no cached token to drop. */
    public static void clearToken(Context context, String token) {
    }
}

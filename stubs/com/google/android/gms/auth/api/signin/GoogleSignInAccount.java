/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount of Google Sign-In
 * (play-services-auth), which no registry here serves: the signed-in account and the scopes it
 * granted.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInAccount {

    private final String email;
    private final Set<String> grantedScopes;

    GoogleSignInAccount(String email, Set<String> grantedScopes) {
        this.email = email;
        this.grantedScopes = grantedScopes;
    }

    public String getEmail() {
        return email;
    }

    /** The Android account the Drive credential asks a token for. */
    public Account getAccount() {
        return new Account(email, "com.google");
    }

    public Set<Scope> getGrantedScopes() {
        Set<Scope> scopes = new LinkedHashSet<>();
        for (String uri : grantedScopes) {
            scopes.add(new Scope(uri));
        }
        return scopes;
    }
}

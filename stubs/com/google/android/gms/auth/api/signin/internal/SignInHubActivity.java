/*
 * Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity of Google Sign-In
 * (play-services-auth), which no registry here serves. It signs in this device's one local
 * account, grants the scopes the intent asks for, stores the sign-in and returns it to the caller
 * as an activity result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class SignInHubActivity extends Activity {

    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_EMAIL = "email";
    /** The one account this device signs in. */
    static final String LOCAL_ACCOUNT = "student@localhost";
    private static final String PREFS = "com.google.android.gms.signin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Set<String> scopes = storedScopes(this);
        ArrayList<String> asked = getIntent().getStringArrayListExtra(EXTRA_SCOPES);
        if (asked != null) {
            scopes.addAll(asked);
        }
        getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                .putString(EXTRA_EMAIL, LOCAL_ACCOUNT)
                .putStringSet(EXTRA_SCOPES, scopes)
                .commit();
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_EMAIL, LOCAL_ACCOUNT)
                .putStringArrayListExtra(EXTRA_SCOPES, new ArrayList<>(scopes)));
        finish();
    }

    public static String storedEmail(Context context) {
        return prefs(context).getString(EXTRA_EMAIL, null);
    }

    public static Set<String> storedScopes(Context context) {
        return new LinkedHashSet<>(prefs(context).getStringSet(EXTRA_SCOPES, new LinkedHashSet<>()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, MODE_PRIVATE);
    }
}

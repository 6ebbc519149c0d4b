/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of the Google Play Billing
 * Library (see BillingClient in this folder).
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}

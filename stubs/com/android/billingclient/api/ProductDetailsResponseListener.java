/*
 * Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of the Google Play Billing
 * Library (see BillingClient in this folder).
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList);
}

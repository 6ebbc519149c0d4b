/*
 * Stand-in for com.android.billingclient.api.ProductDetails of the Google Play Billing Library
 * (see BillingClient in this folder). The stand-in store lists no product, so none is ever made;
 * callers only hand it on to BillingFlowParams.
 */
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {
    }
}

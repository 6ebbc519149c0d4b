/*
 * Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library (6.x API),
 * which no registry here serves. There is no Play Store to bill through, so the client never connects:
 * startConnection answers BILLING_UNAVAILABLE, and a product query or a purchase flow started anyway
 * answers SERVICE_DISCONNECTED (the flow also through the PurchasesUpdatedListener, as the library does).
 * No purchase is ever reported, so nothing a caller gates on a paid answer is ever unlocked.
 * Answers come on the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        BillingResult result = result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        main.post(() -> stateListener.onBillingSetupFinished(result));
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener responseListener) {
        BillingResult result = disconnected();
        main.post(() -> responseListener.onProductDetailsResponse(result, new ArrayList<>()));
    }

    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        BillingResult result = disconnected();
        main.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void endConnection() {
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}

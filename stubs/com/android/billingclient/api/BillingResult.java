/*
 * Stand-in for com.android.billingclient.api.BillingResult of the Google Play Billing Library
 * (see BillingClient in this folder): a response code with its debug message.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        @NonNull
        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        @NonNull
        public Builder setDebugMessage(@NonNull String debugMessage) {
            result.debugMessage = debugMessage;
            return this;
        }

        @NonNull
        public BillingResult build() {
            return result;
        }
    }
}

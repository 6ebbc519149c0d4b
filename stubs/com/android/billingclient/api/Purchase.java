/*
 * Stand-in for com.android.billingclient.api.Purchase of the Google Play Billing Library
 * (see BillingClient in this folder): the purchase as the store reports it, in its JSON form.
 * The stand-in store reports none.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final JSONObject parsedJson;

    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    /** The store's "purchaseState" is 0 for purchased and 4 for pending. */
    public int getPurchaseState() {
        switch (parsedJson.optInt("purchaseState", 1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }
}

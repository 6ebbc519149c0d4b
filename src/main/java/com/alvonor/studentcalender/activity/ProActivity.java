/*
 * Sells the single in-app product remove_ads through the Play Billing library. initVariable builds
 * one BillingClient with this activity as purchase listener. Each tap on purchase connects,
 * queries the product and launches the store's purchase flow, and a failing response code on the
 * way ends in a short toast. The store's answer arrives in onPurchasesUpdated, which stores the
 * ad-free flag and closes the screen. onDestroy ends the client's connection.
 */
package com.alvonor.studentcalender.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.alvonor.studentcalender.R;
import com.alvonor.studentcalender.baseclass.BaseActivityBinding;
import com.alvonor.studentcalender.constant.AppConstant;
import com.alvonor.studentcalender.constant.AppPref;
import com.alvonor.studentcalender.databinding.ActivityProBinding;

import java.util.Collections;
import java.util.List;

/**
 * Offers removing the ads with one in-app purchase. The ad-free flag is set only when the store
 * reports the purchase as paid.
 */
public class ProActivity extends BaseActivityBinding implements PurchasesUpdatedListener {
    /**
     * Product id sent in the details query.
     */
    private static final String REMOVE_ADS = "remove_ads";
    ActivityProBinding binding;
    BillingClient billingClient;

    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this).equals(AppConstant.THEME_1)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro);
    }

    @Override
    protected void initVariable() {
        // enablePendingPurchases lets purchases still waiting for payment come back. They reach
        // onPurchasesUpdated in a state other than PURCHASED and do not set the flag.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.purchase.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase:
                purchase();
                break;
        }
    }

    /**
     * Connects to the store, looks up the product and starts its purchase flow. The answer comes
     * to onPurchasesUpdated.
     */
    private void purchase() {
        // A connection is started on every tap. The callbacks arrive later, so the query runs only
        // after setup reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    notAvailable();
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(REMOVE_ADS)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product))
                        .build();
                billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
                        // An OK answer with an empty list means the product was not returned. Both
                        // that and an error toast instead of launching.
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                            notAvailable();
                            return;
                        }
                        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0))
                                .build();
                        // Only the first details entry is used, matching the one-product query.
                        billingClient.launchBillingFlow(ProActivity.this, BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(Collections.singletonList(productParams))
                                .build());
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void notAvailable() {
        Toast.makeText(context, "Purchase is not available right now", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The first purchase in the PURCHASED state sets the flag and closes the screen. A list of
        // only pending purchases does nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AppPref.setIsAdFree(true);
                    Toast.makeText(context, "Ads removed", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            notAvailable();
        }
    }

    @Override
    protected void onDestroy() {
        // The billing connection is ended before super.onDestroy tears down the activity.
        billingClient.endConnection();
        super.onDestroy();
    }
}

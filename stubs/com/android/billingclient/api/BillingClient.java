/*
 * Stand-in for the Google Play Billing Library 3.x (com.android.billingclient:billing), which no
 * registry here serves. It answers as an unpaid store; see BillingClient.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The connection always succeeds. Details come from a small catalogue of its own, a billing flow
 * ends in USER_CANCELED, and purchases and history are empty. Only a test's own call to
 * {@link #deliverPurchases} hands a purchase to the listeners.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int ITEM_ALREADY_OWNED = 7;
        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
        private SkuType() {}
    }

    /** The store's catalogue: sku, type, price. */
    private static final String[][] CATALOGUE = {{"dostup", SkuType.SUBS, "$2.99"}};

    private static BillingClient lastConnected;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            lastConnected = this;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        if (lastConnected == this) {
            lastConnected = null;
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String[] item : CATALOGUE) {
            if (item[1].equals(params.getSkuType()) && params.getSkusList().contains(item[0])) {
                found.add(new SkuDetails(item[0], item[2]));
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** The user never pays here: the flow ends cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase.acknowledge(params.getPurchaseToken());
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        handler.post(() -> responseListener.onPurchaseHistoryResponse(
                new BillingResult(BillingResponseCode.OK), Collections.<PurchaseHistoryRecord>emptyList()));
    }

    /** For tests: hands a purchase update to the listener of the client that connected last. */
    public static void deliverPurchases(int responseCode, List<Purchase> purchases) {
        if (lastConnected != null && lastConnected.listener != null) {
            lastConnected.listener.onPurchasesUpdated(new BillingResult(responseCode), purchases);
        }
    }
}

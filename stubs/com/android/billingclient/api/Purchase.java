/*
 * Stand-in for the Google Play Billing Library 3.x (com.android.billingclient:billing), which no
 * registry here serves. It answers as an unpaid store; see BillingClient.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        private PurchaseState() {}
    }

    private static final Set<String> acknowledgedTokens = Collections.synchronizedSet(new HashSet<>());

    private final String sku;
    private final int purchaseState;
    private final String purchaseToken;

    public Purchase(String sku, int purchaseState, String purchaseToken) {
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    static void acknowledge(String purchaseToken) {
        acknowledgedTokens.add(purchaseToken);
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * This reads acknowledgement by token from a shared set that acknowledgePurchase fills,
     * whereas the library reads it from the purchase's own data.
     */
    public boolean isAcknowledged() {
        return acknowledgedTokens.contains(purchaseToken);
    }
}

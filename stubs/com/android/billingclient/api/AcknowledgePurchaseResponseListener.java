/*
 * Stand-in for the Google Play Billing Library 3.x (com.android.billingclient:billing), which no
 * registry here serves. It answers as an unpaid store; see BillingClient.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

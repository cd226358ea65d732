/*
 * Hosts the app's fragments and runs the startup work for each launch. On a fresh start it loads
 * the main fragment, counts the launch and may offer the rate dialog. On every creation it
 * connects a billing client, which stores the subscription price and the ad-free status in
 * ProfilePreference, and shows the privacy dialog if the policy is not yet accepted. The billing
 * client is created in onCreate and closed in onDestroy.
 */
package com.evnozo.waite.features

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.gms.ads.MobileAds
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.main.MainFragment
import com.evnozo.waite.features.main.PrivacyDialogFragment
import com.evnozo.waite.features.rate.RateAppDialogFragment

/**
 * Main activity.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Nullable because it is built in onCreate; onDestroy checks for null before ending the
     * connection.
     */
    private var billingClient: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this)

        // on first launch load the main fragment
        if (savedInstanceState == null) {
            loadFragment(MainFragment.newInstance(), false)
        }

        // increment the counter for every time app was opened, not when the activity is recreated
        if (savedInstanceState == null) ProfilePreference.incrementOpenAppCounter()

        // create billing client to make in-apps purchases
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(object : PurchasesUpdatedListener {
                    // Each "dostup" purchase sets ad-free only when it is PURCHASED, so a pending
                    // purchase writes false.
                    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                            for (purchase in list) {
                                if (purchase.sku == "dostup") {
                                    ProfilePreference.setAdFree(purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                                }
                            }
                        }
                        // An already-owned response also marks the user ad-free, even without a
                        // purchase list.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            ProfilePreference.setAdFree(true)
                        }
                    }
                }).build()
        // Connection is asynchronous, so the price query runs only once setup reports OK.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList = mutableListOf("dostup")
                    val params = SkuDetailsParams.newBuilder()
                    // The query uses the subscription type, so only subscription details for
                    // "dostup" are requested.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    billingClient?.querySkuDetailsAsync(params.build(), object : SkuDetailsResponseListener {
                        override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                if (list != null) {
                                    for (skuDetails in list) {
                                        val sku = skuDetails.sku
                                        val price = skuDetails.price
                                        if (sku == "dostup") {
                                            // Stores the formatted price string, which
                                            // ProfilePreference.price returns instead of "unknown"
                                            // from then on.
                                            ProfilePreference.setPrice(price)
                                        }
                                    }
                                }
                            }
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                ProfilePreference.setAdFree(true)
                            }
                        }
                    })
                }
            }

            // Nothing reconnects after a disconnect, so the stored price and ad-free flag keep
            // their last values.
            override fun onBillingServiceDisconnected() {}
        })

        // additional check. if p. policy was not accepted - show it
        chekPrivacyPolicy()

        // Runs after the launch counter is incremented, so the counter value already includes this
        // launch.
        if (savedInstanceState == null) showRateAppDialog()
    }

    /**
     * Replaces the fragment in the fragment container.
     *
     * @param fragment       - any fragment
     * @param addToBackStack - condition to add this fragment to back stack
     */
    fun loadFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The class name is used as the tag so the fragment can be found later with
        // findFragmentByTag.
        transaction.replace(R.id.fragment_container_view, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // Commits even after the activity state has been saved, at the cost that the change may be
        // lost if that state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The connection is ended only when the client reports ready.
        if (billingClient != null && billingClient!!.isReady) {
            billingClient?.endConnection()
        }
        super.onDestroy()
    }

    private fun showRateAppDialog() {
        // The dialog appears when the counter is a multiple of three: launch 3, 6 or 9 shows it,
        // while launch 1 does not.
        if (ProfilePreference.isRateAppAvailable && ProfilePreference.openAppCounter % 3 == 0) {
            val rateDialogFragment = RateAppDialogFragment.newInstance()
            rateDialogFragment.show(supportFragmentManager, RateAppDialogFragment::class.java.name)
        }

    }

    private fun chekPrivacyPolicy() {
        // The tag check stops a second dialog when the fragment manager has already restored one
        // after recreation.
        if (!ProfilePreference.checkPrivacyPolicy() &&
                supportFragmentManager.findFragmentByTag(PrivacyDialogFragment::class.java.name) == null) {
            val fragment = PrivacyDialogFragment()
            // Not cancelable, so the dialog cannot be dismissed with back or an outside tap.
            fragment.isCancelable = false
            fragment.show(supportFragmentManager, PrivacyDialogFragment::class.java.name)
        }
    }
}

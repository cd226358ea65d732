/*
 * Hosts the fortune-telling screens and keeps one ad-free subscription in step with Play Billing.
 * onCreate builds a BillingClient and connects. Once connected, it stores the price of the
 * "dostup" subscription and calls getSubsInfoReq, which asks GooglePlayService for the payment
 * state on a background thread. Each billing outcome is written through
 * ProfilePreference.setAdFree and shown on screen by updateLocks, which reaches the fragment
 * tagged "FortuneMenuFragment". Fortune screens replace each other in fragment_container_view,
 * tagged by class name, and onActivityResult uses that tag to find the open spread and hand it the
 * cards chosen in CardSelectionActivity.
 */
package com.evnozo.waite.features.fortune

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.api.services.androidpublisher.model.SubscriptionPurchase
import com.evnozo.waite.R
import com.evnozo.waite.common.utilities.GooglePlayService
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.ads.AdBottomSheetFragment
import com.evnozo.waite.features.ads.OtherOptionsBottomSheetFragment
import com.evnozo.waite.features.fortune.analysis.AnalysisSituationFragment
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayFragment
import com.evnozo.waite.features.fortune.gypsy_alignment.GypsyAlignmentFragment
import com.evnozo.waite.features.fortune.relationship.PyramidLoversFragment
import com.evnozo.waite.features.fortune.relationship.RelationshipMenuFragment
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.fortune.situation.FortuneSituationMenuFragment
import com.evnozo.waite.features.fortune.situation.PastPresentFutureFragment
import com.evnozo.waite.features.gallery.CardFragment
import com.evnozo.waite.features.gallery.TarotCard
import com.evnozo.waite.features.gallery.TarotCardDescriptionFragment

/**
 * Implements the screen-view callbacks that open each fortune screen and dialog, and the
 * card-description listener that shows a tapped card as a dialog on the same fragment manager.
 */
class FortuneMenuActivity : AppCompatActivity(), FortuneMenuScreenView,
    TarotCardDescriptionFragment.OnCardDescriptionFragmentInteractionListener {

    /**
     * Built in onCreate and ended in onDestroy; every use goes through a safe call, so billing
     * requests made while it is null do nothing and report nothing.
     */
    private var billingClient: BillingClient? = null

    companion object {
        /**
         * overridePendingTransition(0, 0) is called right after starting, so the switch from the
         * calling activity has no animation.
         */
        fun start(activity: Activity) {
            ActivityCompat.startActivity(activity, Intent(activity, FortuneMenuActivity::class.java), null)
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fortune_menu)

        //BillingClient
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the "dostup" SKU is handled, and its ad-free flag follows its purchase
                // state, so a pending purchase stores false until a later update reports
                // PURCHASED.
                list?.forEach { purchase ->
                    if (purchase.sku == "dostup") {
                        ProfilePreference.setAdFree(purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // Locks are refreshed and the ad offer sheet is dismissed only for a
                            // purchase in the PURCHASED state.
                            updateLocks()
                            closeAdBottomSheetFragment()

                            // Acknowledge the purchase if it hasn't already been acknowledged.
                            if (!purchase.isAcknowledged) {
                                val acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                // The acknowledgement is sent from a background task with an empty
                                // response listener, so its outcome is not checked here.
                                AsyncTask.execute {
                                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build(), AcknowledgePurchaseResponseListener { })
                                }
                            }
                        }
                    }
                }

            } else {
                // On any non-OK result the flag is rewritten: ITEM_ALREADY_OWNED sets it true, and
                // every other code, such as a user cancel, sets it false.
                ProfilePreference.setAdFree(billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
            }

        }

        // enablePendingPurchases lets the listener above receive purchases that are not yet in the
        // PURCHASED state.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()

        // The price lookup and the getSubsInfoReq check are started only from this callback, so
        // neither runs if setup does not return OK.
        val billingClientStateListener: BillingClientStateListener = object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) { //получить актуальное значение цены
                    // Only the one SKU is queried, as a SUBS product.
                    val skuList: MutableList<String> = ArrayList()
                    skuList.add("dostup")
                    val params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                    billingClient?.querySkuDetailsAsync(params.build()) { skuResult, skuDetailsList ->
                        // Process the result.
                        if (skuResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            // getSubsInfoReq runs once for each matching "dostup" entry, after
                            // that entry's price has been stored.
                            for (skuDetails in skuDetailsList) {
                                val sku: String = skuDetails.sku
                                val price: String = skuDetails.price

                                if ("dostup" == sku) {
                                    ProfilePreference.setPrice(price)
                                    getSubsInfoReq()
                                }
                            }
                        }
                        if (skuResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            ProfilePreference.setAdFree(true)
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }

        }

        // The connection is asynchronous; the state listener's work runs after this call returns.
        billingClient?.startConnection(billingClientStateListener)
    }

    /**
     * Reads the purchase history for subscriptions and, for each record with the "dostup" SKU,
     * sends that record's SKU and purchase token to GooglePlayService to get the current
     * subscription details.
     */
    override fun getSubsInfoReq() {
        billingClient?.queryPurchaseHistoryAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, purchaseHistoryRecordList ->
            // check billingResult
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                for (purchaseHistoryRecord in purchaseHistoryRecordList) {
                    // Process the result.
                    if ("dostup" == purchaseHistoryRecord.sku) {
                        val googlePlayService = GooglePlayService()

                        // getSubscription runs off the main thread. Any exception, a network
                        // failure for example, is only printed, and the stored flag stays
                        // unchanged.
                        AsyncTask.execute {
                            try {
                                val packageName = packageName
                                val productId: String = purchaseHistoryRecord.sku
                                val token: String = purchaseHistoryRecord.purchaseToken
                                val data: SubscriptionPurchase = googlePlayService.getSubscription(packageName, productId, token)
                                val paymentState: Int? = data.paymentState
                                // The flag is true only when paymentState is 1 or 2; a null state
                                // or any other value stores false. With several matching records,
                                // each task writes in turn, so the last one to finish decides.
                                ProfilePreference.setAdFree(paymentState == 1 || paymentState == 2)

                                // The lock views belong to the UI, so the refresh is posted back
                                // to the main thread.
                                runOnUiThread { updateLocks() }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Forwards the call only while the menu fragment is added under the "FortuneMenuFragment" tag;
     * otherwise it is dropped.
     */
    override fun enableRewarded() {
        val fragment = supportFragmentManager.findFragmentByTag("FortuneMenuFragment")
        if (fragment is FortuneMenuFragment && fragment.isAdded) {
            fragment.enableRewarded()
        }
    }

    override fun onResume() {
        super.onResume()
        // Locks are redrawn on every resume, so a flag that changed while the screen was hidden
        // shows up on return.
        updateLocks()
    }

    override fun onDestroy() {
        // endConnection is called only when the client reports that it is ready.
        if (billingClient?.isReady == true) {
            billingClient?.endConnection()
        }
        super.onDestroy()
    }

    fun loadFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        // The class name is used as the tag, and the setInfo lookups further down depend on it to
        // find this fragment again.
        transaction.replace(R.id.fragment_container_view, fragment, fragment::class.java.name)
        if (addToBackStack) transaction.addToBackStack(null)
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, but the change may then be lost if that state is restored.
        transaction.commitAllowingStateLoss()
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean, imageView: ImageView) {
        val transaction = supportFragmentManager.beginTransaction()
        // Reordering is turned on for the shared-element transition. The image view's
        // transitionName has to match a view in the new fragment for the animation to connect.
        transaction.setReorderingAllowed(true)
        transaction.addSharedElement(imageView, imageView.transitionName)
        transaction.replace(R.id.fragment_container_view, fragment, fragment::class.java.name)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Every show method that uses loadFragment here adds to the back stack, so Back returns to the
     * previous menu.
     */
    override fun showCardOfTheDayFragment(title: String, fortuneCardNames: List<String>, fields: HashMap<String, Boolean>) {
        loadFragment(CardOfTheDayFragment.newInstance(title, fortuneCardNames, fields), true)
    }

    override fun showPastPresentFutureFragment(title: String, fortuneCardNames: List<String>) {
        loadFragment(PastPresentFutureFragment.newInstance(title, fortuneCardNames), true)
    }

    override fun showAnalysisSituationFragment(title: String, fortuneCardNames: List<String>) {
        loadFragment(AnalysisSituationFragment.newInstance(title, fortuneCardNames), true)
    }

    override fun showPyramidLoversFragment(title: String, fortuneCardNames: List<String>) {
        loadFragment(PyramidLoversFragment.newInstance(title, fortuneCardNames), true)
    }

    override fun showGypsyAlignmentFragment(title: String, fortuneCardNames: List<String>) {
        loadFragment(GypsyAlignmentFragment.newInstance(title, fortuneCardNames), true)
    }

    override fun showAdBottomSheetFragment() {
        // Tagged with its class name so that closeAdBottomSheetFragment can find it and dismiss it
        // after a purchase.
        AdBottomSheetFragment.newInstance().show(supportFragmentManager, AdBottomSheetFragment::class.java.name)
    }

    private fun closeAdBottomSheetFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(AdBottomSheetFragment::class.java.name)
        if (fragment is AdBottomSheetFragment && fragment.isAdded) {
            fragment.dismiss()
        }
    }

    override fun showTarotCardDescriptionFragment(card: TarotCard) {
        TarotCardDescriptionFragment.newInstance(card)
            .show(supportFragmentManager, TarotCardDescriptionFragment::class.java.name)
    }

    /**
     * Same as the overload above, but fieldsBehaviour is also passed to the dialog.
     */
    override fun showTarotCardDescriptionFragment(card: TarotCard, fieldsBehaviour: HashMap<String, Boolean>) {
        TarotCardDescriptionFragment.newInstance(card, fieldsBehaviour)
            .show(supportFragmentManager, TarotCardDescriptionFragment::class.java.name)
    }

    override fun showFortuneSituationMenuFragment() {
        loadFragment(FortuneSituationMenuFragment.newInstance(), true)
    }

    override fun showRelationshipMenuFragment() {
        loadFragment(RelationshipMenuFragment.newInstance(), true)
    }

    override fun showOtherOptionsBottomSheetFragment() {
        OtherOptionsBottomSheetFragment.newInstance().show(supportFragmentManager, OtherOptionsBottomSheetFragment::class.java.name)
    }

    /**
     * Fetches the subscription details again because launchBillingFlow takes a SkuDetails object.
     * It stores the price and starts the purchase flow, whose result arrives in the
     * PurchasesUpdatedListener set in onCreate.
     */
    override fun querySkuDetailsAsync() {
        val skuList: MutableList<String> = ArrayList()
        skuList.add("dostup")
        val params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // If the client has not been built, nothing happens and no error is shown.
        billingClient?.let { billingClient ->
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                // Process the result.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (skuDetails in skuDetailsList) {
                        val sku: String = skuDetails.sku
                        val price: String = skuDetails.price

                        if ("dostup" == sku) {
                            ProfilePreference.setPrice(price)

                            // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
                            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                            // launchBillingFlow runs inside the query callback and takes this
                            // activity so it can show the purchase UI.
                            this@FortuneMenuActivity.billingClient?.launchBillingFlow(this@FortuneMenuActivity, flowParams)
                        }
                    }
                }
                if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    ProfilePreference.setAdFree(true)
                }
            }
        }
    }

    /**
     * Passes the cards chosen in CardSelectionActivity to the open card-of-the-day screen. If that
     * screen is not added under its class-name tag, the result is dropped. selectedCardPosition
     * defaults to 0.
     */
    fun showCardOfTheDayFragment(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        emptyCardPosition: Int,
        selectedCardPosition: Int = 0
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(CardOfTheDayFragment::class.java.name)
        if (fragment is CardOfTheDayFragment && fragment.isAdded) {
            fragment.setInfo(pairs, emptyCardPosition, selectedCardPosition)
        }
    }

    /**
     * Uses the same lookup-and-forward step as above, for PastPresentFutureFragment.
     */
    fun showPastPresentFutureFragment(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        emptyCardPosition: Int,
        selectedCardPosition: Int = 0
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(PastPresentFutureFragment::class.java.name)
        if (fragment is PastPresentFutureFragment && fragment.isAdded) {
            fragment.setInfo(pairs, emptyCardPosition, selectedCardPosition)
        }
    }

    /**
     * Uses the same lookup-and-forward step, for AnalysisSituationFragment.
     */
    fun showAnalysisSituationFragment(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        emptyCardPosition: Int,
        selectedCardPosition: Int = 0
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(AnalysisSituationFragment::class.java.name)
        if (fragment is AnalysisSituationFragment && fragment.isAdded) {
            fragment.setInfo(pairs, emptyCardPosition, selectedCardPosition)
        }
    }

    /**
     * Uses the same lookup-and-forward step, for PyramidLoversFragment.
     */
    fun showPyramidLoversFragment(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        emptyCardPosition: Int,
        selectedCardPosition: Int = 0
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(PyramidLoversFragment::class.java.name)
        if (fragment is PyramidLoversFragment && fragment.isAdded) {
            fragment.setInfo(pairs, emptyCardPosition, selectedCardPosition)
        }
    }

    /**
     * Uses the same lookup-and-forward step, for GypsyAlignmentFragment.
     */
    fun showGypsyAlignmentFragment(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        emptyCardPosition: Int,
        selectedCardPosition: Int = 0
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(GypsyAlignmentFragment::class.java.name)
        if (fragment is GypsyAlignmentFragment && fragment.isAdded) {
            fragment.setInfo(pairs, emptyCardPosition, selectedCardPosition)
        }
    }

    /**
     * Called on resume and after a purchase or a subscription check. It does nothing if the menu
     * fragment is not currently added.
     */
    fun updateLocks() {
        val fragment = supportFragmentManager.findFragmentByTag("FortuneMenuFragment")
        if (fragment is FortuneMenuFragment && fragment.isAdded) {
            fragment.notifyLocks()
        }
    }

    @Suppress("DEPRECATION") override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that are not RESULT_OK, or that carry no extras, are ignored.
        if (resultCode == RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                // пары позиция_ячейки_рамки - выбранная_карта
                val selectedCardsPair: ArrayList<Pair<Int, TarotCard>> = bundle.getSerializable(CardSelectionActivity.SELECTED_CARDS_PAIR) as? ArrayList<Pair<Int, TarotCard>> ?: ArrayList()
                // ОПЦИОНАЛЬНО - выбранная позиция пустой карты
                val selectedEmptyCardPosition = bundle.getInt(CardSelectionActivity.SELECTED_EMPTY_CARD_POSITION, -1)
                // ОПЦИОНАЛЬНО - выбранная позиция грид карты
                val selectedGridCardPosition = bundle.getInt(CardSelectionActivity.SELECTED_GRID_CARD_POSITION, 0)

                // The REQUEST_CODE of each spread fragment decides which screen receives the
                // result, and missing extras fall back to defaults. For example, a result for
                // CardOfTheDayFragment.REQUEST_CODE that holds only SELECTED_CARDS_PAIR reaches
                // setInfo(pairs, -1, 0).
                if (requestCode == CardOfTheDayFragment.REQUEST_CODE) {
                    showCardOfTheDayFragment(selectedCardsPair, selectedEmptyCardPosition, selectedGridCardPosition)
                }
                if (requestCode == PastPresentFutureFragment.REQUEST_CODE) {
                    showPastPresentFutureFragment(selectedCardsPair, selectedEmptyCardPosition, selectedGridCardPosition)
                }
                if (requestCode == AnalysisSituationFragment.REQUEST_CODE) {
                    showAnalysisSituationFragment(selectedCardsPair, selectedEmptyCardPosition, selectedGridCardPosition)
                }
                if (requestCode == PyramidLoversFragment.REQUEST_CODE) {
                    showPyramidLoversFragment(selectedCardsPair, selectedEmptyCardPosition, selectedGridCardPosition)
                }
                if (requestCode == GypsyAlignmentFragment.REQUEST_CODE) {
                    showGypsyAlignmentFragment(selectedCardsPair, selectedEmptyCardPosition, selectedGridCardPosition)
                }
            }
        }
    }

    /**
     * Shows the tapped card as a dialog tagged with its class name.
     */
    override fun tarotCardImageViewClicked(item: CardFragment, imageView: ImageView) {
        item.show(supportFragmentManager, item::class.java.name)
    }
}

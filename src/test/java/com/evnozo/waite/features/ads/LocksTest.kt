/*
 * Drives FortuneMenuActivity through the locks on paid entries: the ad sheet, a purchase, a
 * rewarded ad and interstitials. setUp clears preferences and moves the clock on before building
 * the activity, so each test starts locked. Helpers open the ad sheet from the gypsy entry and the
 * other-options sheet from that ad sheet. The tests call static hooks on BillingClient, RewardedAd
 * and InterstitialAd: deliverPurchases, setFailToLoad and getShownCount. tearDown turns the load
 * failure off again so that later tests load normally.
 */
package com.evnozo.waite.features.ads

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evnozo.waite.R
import com.evnozo.waite.clearProfilePreferences
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.fortune.FortuneMenuActivity
import com.evnozo.waite.features.fortune.gypsy_alignment.GypsyAlignmentFragment
import com.evnozo.waite.features.fortune.relationship.RelationshipMenuFragment
import com.evnozo.waite.idle
import com.evnozo.waite.waitUntil
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocksTest {

    private lateinit var controller: ActivityController<FortuneMenuActivity>
    private lateinit var menu: FortuneMenuActivity
    /**
     * These are the three entries that need payment or a reward. lockIconsShown expects their
     * icons to agree.
     */
    private val locks = listOf(R.id.relationshipLockedImage, R.id.gypsyAlignmentLockedImage, R.id.moneyAlignmentLockedImage)

    @Before
    fun setUp() {
        clearProfilePreferences()
        // The phone has been on for a while: a first tap is never taken for a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // setup runs create, start and resume; the idle that follows lets posted work finish
        // before any click.
        controller = Robolectric.buildActivity(FortuneMenuActivity::class.java).setup()
        menu = controller.get()
        idle()
    }

    @After
    fun tearDown() = RewardedAd.setFailToLoad(false)

    private fun click(id: Int) {
        menu.window.decorView.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Advancing the main looper's clock by one second lets a delayed ad load deliver its result.
     */
    private fun loadAd() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * single() throws unless all three icons share one visibility, so each call also checks that
     * the locks change together.
     */
    private fun lockIconsShown() = locks.map { menu.findViewById<View>(it)!!.visibility == View.VISIBLE }.distinct().single()

    /**
     * Gives null when no sheet has been shown; the nullable cast keeps that from throwing.
     */
    private fun adSheet() = menu.supportFragmentManager.findFragmentByTag(AdBottomSheetFragment::class.java.name) as AdBottomSheetFragment?

    private fun openAdSheet(): AdBottomSheetFragment {
        click(R.id.gypsyAlignmentTextView)
        return adSheet()!!
    }

    private fun otherOptions(): OtherOptionsBottomSheetFragment {
        // The other-options sheet is reached through the ad sheet's link, which the rewarded tests
        // expect to close the ad sheet.
        openAdSheet().requireView().findViewById<View>(R.id.otherOptionsTextView).performClick()
        idle()
        return menu.supportFragmentManager.findFragmentByTag(OtherOptionsBottomSheetFragment::class.java.name) as OtherOptionsBottomSheetFragment
    }

    @Test
    fun lockedEntryOpensOneExpandedAdSheetWithThePrice() {
        assertTrue(lockIconsShown())
        // Two quick taps on a locked entry, the second before the first sheet appears: one sheet.
        for (id in listOf(R.id.relationshipTextView, R.id.moneyAlignmentTextView, R.id.gypsyAlignmentTextView)) {
            // Each round moves the clock on, so this round's first tap lands well after the
            // previous round's taps.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            adSheet()?.dismiss()
            val entry = menu.findViewById<View>(id)!!
            entry.performClick()
            entry.performClick()
            idle()
            // Counting every AdBottomSheetFragment, rather than looking one up by tag, also
            // catches a second sheet added by the repeated tap.
            assertEquals(1, menu.supportFragmentManager.fragments.count { it is AdBottomSheetFragment })
        }
        val sheet = adSheet()!!
        assertTrue(sheet.dialog!!.isShowing)
        val bottomSheet = sheet.dialog!!.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet must open fully expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(bottomSheet).state)
        assertEquals(menu.getString(R.string.subscription_cost, "\$2.99"),
            sheet.requireView().findViewById<TextView>(R.id.subscriptionCostLabel).text.toString())
        // The locked spread itself must not open behind the sheet.
        assertNull(menu.supportFragmentManager.findFragmentByTag(GypsyAlignmentFragment::class.java.name))
    }

    @Test
    fun tryEndsUnpaidAndLocked() {
        val sheet = openAdSheet()
        // Trying for free must leave the purchase unpaid, the locks in place and the sheet open.
        sheet.requireView().findViewById<View>(R.id.tryForFreeButton).performClick()
        idle()
        assertFalse(ProfilePreference.isAdFree())
        assertTrue(lockIconsShown())
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun purchaseUnlocksClosesTheSheetAndIsAcknowledged() {
        val sheet = openAdSheet()
        // A purchase in the purchased state with a token reaches the billing listener as a
        // completed payment.
        val purchase = Purchase("dostup", Purchase.PurchaseState.PURCHASED, "token-1")
        BillingClient.deliverPurchases(BillingClient.BillingResponseCode.OK, listOf(purchase))
        idle()
        assertTrue(ProfilePreference.isAdFree())
        assertFalse(lockIconsShown())
        assertFalse(sheet.isAdded)
        // Acknowledgement may finish away from the main looper, so this polls with sleeps instead
        // of idling once.
        waitUntil { purchase.isAcknowledged }
        click(R.id.gypsyAlignmentTextView)
        // After payment the same entry opens its spread in the container instead of a sheet.
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is GypsyAlignmentFragment)
    }

    @Test
    fun rewardedAdOpensExactlyOneLockedEntry() {
        val sheet = otherOptions()
        // Opening other options must have closed the ad sheet.
        assertFalse(adSheet()?.isAdded ?: false)
        val view = sheet.requireView()
        // Until the rewarded ad loads, the progress bar shows and play is hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progressBar2).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.playButton).visibility)
        loadAd()
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressBar2).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.playADLabel).visibility)
        view.findViewById<View>(R.id.playButton).performClick()
        // The full-screen ad stops the menu, which saves its state, before the reward comes.
        controller.pause().saveInstanceState(Bundle()).stop()
        idle()
        controller.start().resume()
        idle()
        assertFalse(sheet.isAdded)
        assertFalse(lockIconsShown())

        // A reward unlocks a single visit: the relationship entry opens once, and after going back
        // the locks return.
        click(R.id.relationshipTextView)
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is RelationshipMenuFragment)
        menu.onBackPressed()
        idle()
        assertTrue(lockIconsShown())
        openAdSheet()
        // The gypsy entry stays locked, so tapping it shows the ad sheet instead of its spread.
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view) !is GypsyAlignmentFragment)
    }

    @Test
    fun failedRewardedLoadShowsTheError() {
        // Set before the sheet starts loading; tearDown restores it.
        RewardedAd.setFailToLoad(true)
        val view = otherOptions().requireView()
        loadAd()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.errorRewardedTextView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressBar2).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.playButton).visibility)
    }

    @Test
    fun interstitialShowsOnSpreadsOnlyWhileNotAdFree() {
        // Counts are compared with a baseline, since this static counter may carry over from other
        // tests.
        val before = InterstitialAd.getShownCount()
        click(R.id.cardDayTextView)
        assertEquals(before + 1, InterstitialAd.getShownCount())
        menu.onBackPressed()
        idle()

        // Once the user is ad free, opening another spread must not add an interstitial.
        ProfilePreference.setAdFree(true)
        click(R.id.yesNoTextView)
        assertEquals(before + 1, InterstitialAd.getShownCount())
    }
}

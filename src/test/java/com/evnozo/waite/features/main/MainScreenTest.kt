/*
 * Robolectric tests for the main screen's privacy dialog, its rate-app prompt and its about entry.
 * setUp clears the profile preferences, so the launch counter and flags start fresh in each test
 * but carry over between the several MainActivity instances that one test launches. Dialogs are
 * looked up by a fragment tag equal to their class name, and a missing fragment gives null rather
 * than a failure.
 */
package com.evnozo.waite.features.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.evnozo.waite.R
import com.evnozo.waite.clearProfilePreferences
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.MainActivity
import com.evnozo.waite.features.about.AboutActivity
import com.evnozo.waite.features.rate.RateAppDialogFragment
import com.evnozo.waite.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() = clearProfilePreferences()

    /**
     * Idles after setup so work queued during startup, such as dialog fragment transactions, has
     * run before the test looks.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun dialog(activity: MainActivity, tag: String): Dialog? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog

    private fun privacy(activity: MainActivity) = dialog(activity, PrivacyDialogFragment::class.java.name)

    private fun rate(activity: MainActivity) = dialog(activity, RateAppDialogFragment::class.java.name)

    @Test
    fun acceptingThePolicyClosesTheDialogForGood() {
        val first = launch()
        // Each launch counts once, so the counter is 1 here and 2 after the second launch below.
        assertEquals(1, ProfilePreference.openAppCounter)
        val dialog = privacy(first)!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.accept)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(ProfilePreference.checkPrivacyPolicy())

        val second = launch()
        assertEquals(2, ProfilePreference.openAppCounter)
        // Once the policy is accepted, no privacy fragment is added at all, so the lookup gives
        // null rather than a hidden dialog.
        assertNull(privacy(second))
    }

    @Test
    fun policyTextOpensThePolicyAndCloseFinishes() {
        val activity = launch()
        val dialog = privacy(activity)!!
        dialog.findViewById<View>(R.id.policyMessage)!!.performClick()
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("http://developer.example/privacy/privacy_policy.html", browse.dataString)

        dialog.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(ProfilePreference.checkPrivacyPolicy())
    }

    @Test
    fun rateDialogComesEveryThirdLaunchUntilNeverAskAgain() {
        ProfilePreference.setPrivacyPolicy(true)
        launch()
        assertNull(rate(launch()))
        val third = rate(launch())!!
        assertTrue(third.isShowing)
        // The rate button stays disabled until a rating is chosen.
        assertFalse(third.findViewById<View>(R.id.rateButton)!!.isEnabled)
        third.findViewById<View>(R.id.remindMeLaterButton)!!.performClick()
        idle()
        assertFalse(third.isShowing)

        launch()
        launch()
        val sixth = rate(launch())!!
        val neverAskAgain = sixth.findViewById<View>(R.id.neverAskAgainButton)!!
        assertEquals(View.VISIBLE, neverAskAgain.visibility)
        neverAskAgain.performClick()
        idle()
        assertFalse(sixth.isShowing)
        assertFalse(ProfilePreference.isRateAppAvailable)

        // These are launches 7 and 8, so the next one is launch 9, a multiple of three that would
        // otherwise show the dialog.
        repeat(2) { launch() }
        assertNull(rate(launch()))
    }

    private fun rateWith(stars: Float): Intent {
        ProfilePreference.setPrivacyPolicy(true)
        // Two launches come first, so the third, counted as 3, shows the rate dialog.
        repeat(2) { launch() }
        val activity = launch()
        val dialog = rate(activity)!!
        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)!!
        ratingBar.rating = stars
        // The listener is called again as a user change, with fromUser true, as a touch on the bar
        // would report it.
        ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, stars, true)
        val rateButton = dialog.findViewById<View>(R.id.rateButton)!!
        assertTrue(rateButton.isEnabled)
        rateButton.performClick()
        idle()
        assertFalse(dialog.isShowing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun fourStarsOpenTheStoreListing() {
        // With the same flow, four stars lead to the store listing and two stars lead to a support
        // mail below.
        val intent = rateWith(4f)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.evnozo.waite", intent.dataString)
    }

    @Test
    fun twoStarsWriteToSupport() {
        val intent = rateWith(2f)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:support@developer.example", intent.dataString)
    }

    @Test
    fun aboutEntryOpensAboutWithItsText() {
        ProfilePreference.setPrivacyPolicy(true)
        val activity = launch()
        activity.findViewById<View>(R.id.readAboutTarotCardsTextView)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        val text = about.getString(R.string.about_text)
        assertNotNull(findText(about.window.decorView, text))
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string
     * exactly. The lazy sequence stops at the first match in child order.
     */
    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}

/*
 * Starts the app as the launcher would and checks the first-run state. setUp empties
 * ProfilePreference, so each run looks like a fresh install. The test confirms the manifest's
 * application and launcher classes and builds MainActivity from the launch intent. It then checks
 * the menu entries, launch counter, price and privacy dialog.
 */
package com.evnozo.waite

import android.view.View
import androidx.fragment.app.DialogFragment
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.MainActivity
import com.evnozo.waite.features.main.PrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = clearProfilePreferences()

    @Test
    fun launcherCountsTheLaunchReadsThePriceAndShowsEntriesAndPrivacyDialog() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TarotApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle()

        for (id in listOf(R.id.guessTextView, R.id.readAboutTarotCardsTextView, R.id.tarotCardGalleryTextView)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id)!!.visibility)
        }
        // The count is 1 only because setUp cleared the preferences; otherwise earlier launches in
        // the run would add up.
        assertEquals(1, ProfilePreference.openAppCounter)
        assertEquals("\$2.99", ProfilePreference.price)
        val privacy = activity.supportFragmentManager.findFragmentByTag(PrivacyDialogFragment::class.java.name)
        assertTrue((privacy as DialogFragment).dialog!!.isShowing)
    }
}

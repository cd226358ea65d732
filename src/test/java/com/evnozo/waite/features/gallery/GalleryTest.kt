/*
 * Robolectric tests that reach the card gallery through the main screen's entry, then check the
 * deck size and the first card's description dialog, in the default and the Russian locale.
 * openGallery clicks the real entry, builds the gallery from the intent Robolectric captured, and
 * waits until the grid has items and laid-out rows. openDescription then clicks a row and returns
 * the view of the dialog fragment it opened. Both dialogs are looked up by a fragment tag equal to
 * their class name.
 */
package com.evnozo.waite.features.gallery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnozo.waite.R
import com.evnozo.waite.clearProfilePreferences
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.MainActivity
import com.evnozo.waite.idle
import com.evnozo.waite.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    @Before
    fun setUp() {
        clearProfilePreferences()
        // Marks the policy as accepted so the main screen opens without the privacy dialog over
        // its entries.
        ProfilePreference.setPrivacyPolicy(true)
    }

    /** Opens the gallery from the main screen's entry and waits for the deck. */
    private fun openGallery(): Pair<CardsGalleryActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tarotCardGalleryTextView)!!.performClick()
        // Robolectric records the started intent instead of launching it, so the gallery is built
        // from that intent by hand below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CardsGalleryActivity::class.java.name, intent.component!!.className)
        val gallery = Robolectric.buildActivity(CardsGalleryActivity::class.java, intent).setup().get()
        // This assumes the gallery's layout root is the RecyclerView itself, and any other root
        // fails the cast.
        val grid = gallery.window.decorView.findViewById<View>(android.R.id.content)
            .let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }
        // The adapter may be null or empty at first. Rows must also be laid out, because
        // openDescription needs a view holder for the position it clicks.
        waitUntil { grid.adapter?.itemCount ?: 0 > 0 && grid.childCount > 0 }
        return gallery to grid
    }

    private fun openDescription(gallery: CardsGalleryActivity, grid: RecyclerView, position: Int): View {
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs the pending fragment transaction so the dialog fragment can be found by its tag.
        idle()
        val fragment = gallery.supportFragmentManager
            .findFragmentByTag(TarotCardDescriptionFragment::class.java.name) as TarotCardDescriptionFragment
        assertTrue(fragment.dialog!!.isShowing)
        return fragment.requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun galleryShowsTheWholeDeckAndACardsDescription() {
        val (gallery, grid) = openGallery()
        assertEquals(22, grid.adapter!!.itemCount)

        val description = openDescription(gallery, grid, 0)
        assertEquals("The Fool", text(description, R.id.title))
        assertEquals("A new beginning full of trust and freedom.", text(description, R.id.mainDescTextView))
        assertEquals("A fresh start or an unexpected new job.", text(description, R.id.workDescTextView))
        assertEquals("New beginnings.", text(description, R.id.shortDescTextView))
        assertEquals(View.VISIBLE, description.findViewById<View>(R.id.personalRelationsDescTextView).visibility)
        assertEquals(View.GONE, description.findViewById<View>(R.id.yesNoTitleTextView).visibility)
        assertEquals(View.GONE, description.findViewById<View>(R.id.yesNoDescTextView).visibility)

        description.findViewById<View>(R.id.tarotCardImageView).performClick()
        idle()
        val card = gallery.supportFragmentManager.findFragmentByTag(CardFragment::class.java.name) as CardFragment
        assertTrue(card.dialog!!.isShowing)
    }

    @Test
    @Config(qualifiers = "ru")
    fun russianLocaleReadsTheRussianDeck() {
        val (gallery, grid) = openGallery()
        assertEquals(22, grid.adapter!!.itemCount)
        val description = openDescription(gallery, grid, 0)
        assertEquals("Шут", text(description, R.id.title))
    }
}

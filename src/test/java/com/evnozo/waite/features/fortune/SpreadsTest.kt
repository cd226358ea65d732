/*
 * Plays each fortune spread end to end on FortuneMenuActivity with real bitmaps. A slot tap starts
 * CardSelectionActivity for a result. choose builds that activity from the started intent, taps a
 * grid card, closes the selected card and hands the result to the menu by hand. deck waits until a
 * spread's view model holds 22 card pairs and returns a reader over them. assertShows compares
 * centre pixels of a slot's bitmap and the card's drawable. playSpread combines these for spreads
 * of any length; the remaining tests cover one-card field rules, no redraws and menu navigation.
 */
package com.evnozo.waite.features.fortune

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evnozo.waite.R
import com.evnozo.waite.clearProfilePreferences
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.features.fortune.analysis.AnalysisSituationFragment
import com.evnozo.waite.features.fortune.analysis.AnalysisSituationViewModel
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayFragment
import com.evnozo.waite.features.fortune.card_of_the_day.CardOfTheDayViewModel
import com.evnozo.waite.features.fortune.gypsy_alignment.GypsyAlignmentFragment
import com.evnozo.waite.features.fortune.gypsy_alignment.GypsyAlignmentViewModel
import com.evnozo.waite.features.fortune.relationship.PyramidLoversFragment
import com.evnozo.waite.features.fortune.relationship.PyramidLoversViewModel
import com.evnozo.waite.features.fortune.selection.CardSelectedFragment
import com.evnozo.waite.features.fortune.selection.CardSelectionActivity
import com.evnozo.waite.features.fortune.situation.PastPresentFutureFragment
import com.evnozo.waite.features.fortune.situation.PastPresentFutureViewModel
import com.evnozo.waite.features.gallery.TarotCard
import com.evnozo.waite.features.gallery.TarotCardDescriptionFragment
import com.evnozo.waite.idle
import com.evnozo.waite.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpreadsTest {

    private lateinit var menu: FortuneMenuActivity

    @Before
    fun setUp() {
        clearProfilePreferences()
        // The activity is built fresh after preferences are cleared, so locked entries stay locked
        // unless a test sets ad free.
        menu = Robolectric.buildActivity(FortuneMenuActivity::class.java).setup().get()
        idle()
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Fragments are looked up with their class name as tag. The cast throws if no fragment of that
     * type is showing.
     */
    private inline fun <reified F : Fragment> shown(): F =
        menu.supportFragmentManager.findFragmentByTag(F::class.java.name) as F

    private inline fun <reified M : ViewModel> deck(fragment: Fragment, crossinline pairs: (M) -> List<Pair<Int, TarotCard>>): () -> List<Pair<Int, TarotCard>> {
        // The view model is scoped to the fragment, so this is the same instance the screen uses.
        val viewModel = ViewModelProvider(fragment)[M::class.java]
        // Waits for the list to reach 22 pairs, the count every spread here expects, before any
        // slot is tapped.
        waitUntil { pairs(viewModel).size == 22 }
        // Returns a reader rather than the list, so later calls see the pairs as they are at that
        // moment.
        return { pairs(viewModel) }
    }

    /** Draws the card at gridPosition for this slot through CardSelectionActivity and its result. */
    private fun choose(slot: ImageView, gridPosition: Int, slotName: String, viaBack: Boolean = false) {
        slot.performClick()
        // The slot tap must have started an activity for a result. Its intent carries the slot
        // name that the selection screen shows as subtitle.
        val started = shadowOf(menu).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(CardSelectionActivity::class.java, started.intent).setup().get()
        assertEquals(slotName, selection.findViewById<TextView>(R.id.selectionSubTitleLabel)!!.text.toString())
        val grid = selection.findViewById<RecyclerView>(R.id.cardsList)!!
        // Waits until the grid has laid out the wanted position, because the deck fills it
        // asynchronously.
        waitUntil { grid.childCount > gridPosition }
        grid.findViewHolderForAdapterPosition(gridPosition)!!.itemView.performClick()
        idle()
        val selected = selection.supportFragmentManager.findFragmentByTag(CardSelectedFragment::class.java.name)!!
        // Both back and a tap on the selected card must finish the selection.
        if (viaBack) selection.onBackPressed() else selected.requireView().performClick()
        assertTrue(selection.isFinishing)
        // The separately built selection does not deliver its result to the menu on its own, so
        // its code and intent are passed in here.
        shadowOf(menu).receiveResult(started.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        idle()
    }

    /**
     * Copying to ARGB_8888 gives both bitmaps one pixel format, so the same image yields equal
     * centre pixels.
     */
    private fun centre(bitmap: Bitmap) = bitmap.copy(Bitmap.Config.ARGB_8888, false).let { it.getPixel(it.width / 2, it.height / 2) }

    private fun assertShows(slot: ImageView, card: TarotCard) {
        val expected = centre(BitmapFactory.decodeResource(menu.resources, MiscUtils.getDrawableByName(menu, card.imageFileName)))
        // Glide loads off the main thread, so this polls until the centres match. A drawable that
        // is not a BitmapDrawable counts as not loaded yet.
        waitUntil { (slot.drawable as? BitmapDrawable)?.let { centre(it.bitmap) } == expected }
    }

    private fun description(): View {
        val fragment = shown<TarotCardDescriptionFragment>()
        assertTrue(fragment.dialog!!.isShowing)
        return fragment.requireView()
    }

    private fun visible(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Fills every slot of the spread shown by fragment, in order, from grid positions 0, 1, ...;
     * checks each image, the numbered names once all are chosen, and the first card's description.
     */
    private fun playSpread(fragment: Fragment, pairs: () -> List<Pair<Int, TarotCard>>, slotIds: List<Int>, title: String, names: List<String>, chosen: Int = 0) {
        val root = fragment.requireView()
        // Every spread uses the cardDayTitleTextView id for its heading.
        assertEquals(title, root.findViewById<TextView>(R.id.cardDayTitleTextView).text.toString())
        slotIds.forEachIndexed { index, id ->
            if (index < chosen) return@forEachIndexed
            // The description heading must stay hidden until the last slot is filled.
            assertTrue(!visible(root, R.id.cardDayTitleDescriptionTextView))
            // Slot n draws grid position n. The second slot closes its selection with back, so
            // both ways of closing are covered.
            choose(root.findViewById(id), index, names[index], viaBack = index == 1)
        }
        // The slot index matches the pairs index because slot n took grid position n.
        slotIds.forEachIndexed { index, id -> assertShows(root.findViewById(id), pairs()[index].second) }
        assertTrue(visible(root, R.id.cardDayTitleDescriptionTextView))
        // Lines are numbered from 1 and each ends in a newline, so three names give "1) Past\n2)
        // Present\n3) Future\n".
        val numbered = names.mapIndexed { index, name -> "${index + 1}) $name\n" }.joinToString("")
        assertEquals(numbered, root.findViewById<TextView>(R.id.cardDayDescriptionTextView).text.toString())

        // Tapping a filled slot opens that card's description dialog.
        click(root, slotIds[0])
        assertEquals(pairs()[0].second.name, description().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun oneCardSpreadsKeepTheirFieldRules() {
        click(menu.window.decorView, R.id.cardDayTextView)
        val cardOfTheDay = shown<CardOfTheDayFragment>()
        val pairs = deck<CardOfTheDayViewModel>(cardOfTheDay) { it.pairs }
        val slot = cardOfTheDay.requireView().findViewById<ImageView>(R.id.cardOfTheDayImage)
        // Drawing position 5 shows that the slot holds the chosen card and not simply the first
        // one.
        choose(slot, 5, "")
        assertShows(slot, pairs()[5].second)
        assertTrue(visible(cardOfTheDay.requireView(), R.id.cardDayTitleDescriptionTextView))
        slot.performClick()
        idle()
        var fields = description()
        assertEquals(pairs()[5].second.name, fields.findViewById<TextView>(R.id.title).text.toString())
        // Card of the day shows the main and short meanings but hides the yes/no answer.
        assertTrue(visible(fields, R.id.mainDescTextView) && visible(fields, R.id.shortDescTextView))
        assertTrue(!visible(fields, R.id.yesNoDescTextView))
        shown<TarotCardDescriptionFragment>().dismiss()

        // Back returns to the menu. The yes/no entry reuses CardOfTheDayFragment with its own
        // title.
        menu.onBackPressed()
        idle()
        click(menu.window.decorView, R.id.yesNoTextView)
        val yesNo = shown<CardOfTheDayFragment>()
        assertEquals(menu.getString(R.string.yes_no), yesNo.requireView().findViewById<TextView>(R.id.cardDayTitleTextView).text.toString())
        deck<CardOfTheDayViewModel>(yesNo) { it.pairs }
        val yesNoSlot = yesNo.requireView().findViewById<ImageView>(R.id.cardOfTheDayImage)
        choose(yesNoSlot, 0, "")
        yesNoSlot.performClick()
        idle()
        fields = description()
        // Yes/no shows only the short meaning and the yes/no answer; the four long fields stay
        // hidden.
        assertTrue(visible(fields, R.id.shortDescTextView) && visible(fields, R.id.yesNoDescTextView))
        for (hidden in listOf(R.id.mainDescTextView, R.id.workDescTextView, R.id.consciousnessDescTextView, R.id.personalRelationsDescTextView)) {
            assertTrue(!visible(fields, hidden))
        }
    }

    @Test
    fun threeCardSpreadDrawsEachCardOnce() {
        click(menu.window.decorView, R.id.situationTextView)
        click(menu.window.decorView, R.id.pastPresentFutureTextView)
        val fragment = shown<PastPresentFutureFragment>()
        val pairs = deck<PastPresentFutureViewModel>(fragment) { it.pairs }
        val root = fragment.requireView()
        // Only the first slot is filled here; playSpread continues from slot 1 through chosen = 1.
        choose(root.findViewById(R.id.firstCardImage), 0, "Past")

        // The drawn card shows face up in the next selection and can't be drawn again.
        root.findViewById<View>(R.id.secondCardImage).performClick()
        val started = shadowOf(menu).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(CardSelectionActivity::class.java, started.intent).setup().get()
        val grid = selection.findViewById<RecyclerView>(R.id.cardsList)!!
        waitUntil { grid.childCount > 1 }
        // Position 0 is the card already drawn.
        val drawn = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.cardImageView)
        assertShows(drawn, pairs()[0].second)
        drawn.performClick()
        idle()
        // Tapping the drawn card opens no selected-card view, so it cannot be picked twice.
        assertNull(selection.supportFragmentManager.findFragmentByTag(CardSelectedFragment::class.java.name))
        // Back leaves the selection without drawing, so playSpread still finds the second slot
        // empty.
        selection.onBackPressed()
        idle()

        playSpread(fragment, pairs, listOf(R.id.firstCardImage, R.id.secondCardImage, R.id.thirdCardImage),
            "Past, present, future", listOf("Past", "Present", "Future"), chosen = 1)
    }

    @Test
    fun pyramidOfLoversFillsFourSlots() {
        // The pyramid lies behind the relationship lock, so the test sets ad free first.
        ProfilePreference.setAdFree(true)
        click(menu.window.decorView, R.id.relationshipTextView)
        click(menu.window.decorView, R.id.pyramidOfLoversTextView)
        val fragment = shown<PyramidLoversFragment>()
        playSpread(fragment, deck<PyramidLoversViewModel>(fragment) { it.pairs },
            listOf(R.id.firstCardImage, R.id.secondCardImage, R.id.thirdCardImage, R.id.fourCardImage),
            "Pyramid of lovers", listOf("Intellectual compatibility", "Emotional compatibility", "The relationship now", "Future of the relationship"))
    }

    @Test
    fun analysisOfTheSituationFillsFiveSlots() {
        // Situation entries are not among the locked ones, so no ad free flag is needed.
        click(menu.window.decorView, R.id.situationTextView)
        click(menu.window.decorView, R.id.analysisSituationTextView)
        val fragment = shown<AnalysisSituationFragment>()
        playSpread(fragment, deck<AnalysisSituationViewModel>(fragment) { it.pairs },
            listOf(R.id.firstCardImage, R.id.secondCardImage, R.id.thirdCardImage, R.id.fourCardImage, R.id.fiveCardImage),
            "Analysis of the situation", listOf("Current situation", "Summary and lesson", "What hinders the situation", "How to resolve the situation", "How the situation develops"))
    }

    @Test
    fun gypsySpreadFillsSevenSlots() {
        // The gypsy spread is locked, so the test sets ad free first.
        ProfilePreference.setAdFree(true)
        click(menu.window.decorView, R.id.gypsyAlignmentTextView)
        val fragment = shown<GypsyAlignmentFragment>()
        playSpread(fragment, deck<GypsyAlignmentViewModel>(fragment) { it.pairs },
            listOf(R.id.firstCardImage, R.id.secondCardImage, R.id.thirdCardImage, R.id.fourCardImage, R.id.fiveCardImage, R.id.sixCardImage, R.id.sevenCardImage),
            "Gypsy spread", listOf("Current situation", "What the person is telling", "What the person is hiding", "The person's purpose", "What they will achieve", "Near future", "The meaning of the situation"))
    }

    @Test
    fun menuEntriesOpenTheirScreensAndBackReturns() {
        ProfilePreference.setAdFree(true)
        // The menu fragment is found by a plain tag string, not by the class name used for the
        // other screens.
        val menuFragment = menu.supportFragmentManager.findFragmentByTag("FortuneMenuFragment")
        assertTrue(menuFragment is FortuneMenuFragment && menuFragment.isVisible)
        // Money alignment opens the analysis screen, and both card-of-the-day entries share one
        // fragment type.
        val entries = mapOf(
            R.id.cardDayTextView to CardOfTheDayFragment::class.java,
            R.id.yesNoTextView to CardOfTheDayFragment::class.java,
            R.id.situationTextView to com.evnozo.waite.features.fortune.situation.FortuneSituationMenuFragment::class.java,
            R.id.relationshipTextView to com.evnozo.waite.features.fortune.relationship.RelationshipMenuFragment::class.java,
            R.id.gypsyAlignmentTextView to GypsyAlignmentFragment::class.java,
            R.id.moneyAlignmentTextView to AnalysisSituationFragment::class.java)
        for ((entry, screen) in entries) {
            click(menu.window.decorView, entry)
            assertTrue(screen.isInstance(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view)))
            // Back from each screen must return the container to the menu fragment.
            menu.onBackPressed()
            idle()
            assertTrue(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is FortuneMenuFragment)
        }
        // Submenu spreads reuse the one-card and three-card screens.
        val subMenus = mapOf(
            R.id.situationTextView to listOf(R.id.oneCardSituationTextView to CardOfTheDayFragment::class.java,
                R.id.threeCardsTextView to PastPresentFutureFragment::class.java),
            R.id.relationshipTextView to listOf(R.id.oneCardRelationsTextView to CardOfTheDayFragment::class.java,
                R.id.threeCardRelationsTextView to PastPresentFutureFragment::class.java))
        for ((subMenu, spreads) in subMenus) {
            for ((entry, screen) in spreads) {
                click(menu.window.decorView, subMenu)
                click(menu.window.decorView, entry)
                assertTrue(screen.isInstance(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view)))
                // Two backs are needed: the first leaves the spread and the second leaves the
                // submenu.
                menu.onBackPressed()
                idle()
                menu.onBackPressed()
                idle()
            }
        }
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is FortuneMenuFragment)
    }
}

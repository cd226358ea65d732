/*
 * Hosts the card-picking flow for a reading and is started for a result through start. onCreate
 * reads the card list, target slot and subtitle from the intent and shows CardSelectionFragment.
 * When that screen calls showCardTarotCardImage, a CardSelectedFragment is added on top in the
 * same container, and that fragment sets the result and finishes. The companion's keys are shared
 * by the intent extras, the fragment arguments and the result bundle.
 */
package com.evnozo.waite.features.fortune.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.evnozo.waite.R
import com.evnozo.waite.features.gallery.TarotCard

class CardSelectionActivity : AppCompatActivity(), CardSelectionScreenView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_selection)


        val bundle = intent?.extras

        val pairs: ArrayList<Pair<Int, TarotCard>>
        val selectedCardPosition: Int
        val subTitle: String
        if (bundle != null) {
            // The cast is unchecked; a missing value or one of the wrong type falls back to an
            // empty list.
            pairs = bundle.getSerializable(SELECTED_CARDS_PAIR).let { it as? ArrayList<Pair<Int, TarotCard>> } ?: arrayListOf()
            selectedCardPosition = bundle.getInt(SELECTED_EMPTY_CARD_POSITION, -1)
            subTitle = bundle.getString(SUB_TITLE, "")
        } else {
            pairs = arrayListOf()
            selectedCardPosition = -1
            subTitle = ""
        }

        if (savedInstanceState == null) { // 重建時 Fragment 已存在，避免重複新增。
            loadFragment(CardSelectionFragment.newInstance(pairs, selectedCardPosition, subTitle), addToBackStack = false)
        }
    }

    /**
     * Replaces the existing Fragment in the app.
     *
     * @param fragment replaces fragment_container_view
     */
    fun loadFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Tagging each fragment by its class name lets onBackPressed find CardSelectedFragment by
        // that tag.
        fragmentTransaction.replace(R.id.fragment_container_view, fragment, fragment::class.java.name)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        // Lets the commit run even after state is saved, but the change can then be lost if the
        // activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // add rather than replace keeps the selection fragment alive beneath the enlarged card.
        fragmentTransaction.add(R.id.fragment_container_view, fragment, fragment::class.java.name)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun showCardTarotCardImage(
        pairs: ArrayList<Pair<Int, TarotCard>>,
        selectedEmptyCard: Int,
        selectedCardPosition: Int
    ) {
        // Not put on the back stack, so a back press cannot pop it; onBackPressed handles that
        // case instead.
        addFragment(CardSelectedFragment.newInstance(pairs, selectedEmptyCard, selectedCardPosition), addToBackStack = false)
    }

    override fun onBackPressed() {
        // While the enlarged card is showing, back returns the current selection as a result
        // instead of running the default behaviour.
        supportFragmentManager.findFragmentByTag(CardSelectedFragment::class.java.name).let {
            if (it is CardSelectedFragment) it.closeForResult()
            else super.onBackPressed()
        }
    }

    companion object {
        /**
         * These keys are used for intent extras, fragment arguments and result extras alike.
         */
        const val SELECTED_CARDS_PAIR = "selected_cards_pair"
        const val SELECTED_EMPTY_CARD_POSITION = "selected_empty_card_position"
        const val SELECTED_GRID_CARD_POSITION = "selected_grid_card_position"

        const val SUB_TITLE = "sub_title"

        /**
         * Helper function to start this Activity.
         *
         * get the activity results with payload.
         * @param activity 呼叫端 Activity。
         * @param pairs TarotCard 物件與其選取狀態的清單。
         * @param selected 此牌要放置在哪個空窗。
         * @param requestCode 取得結果用的 request code。
         */
        fun start(activity: Activity, pairs: ArrayList<Pair<Int, TarotCard>>, selected: Int, subTitle: String, requestCode: Int) {
            val intent = Intent(activity, CardSelectionActivity::class.java).apply {
                putExtra(SELECTED_CARDS_PAIR, pairs)
                putExtra(SELECTED_EMPTY_CARD_POSITION, selected)
                putExtra(SUB_TITLE, subTitle)
            }
            // The caller receives the result in onActivityResult under this requestCode.
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
            // Zero resources turn off the opening transition animation.
            activity.overridePendingTransition(0, 0)
        }
    }
}

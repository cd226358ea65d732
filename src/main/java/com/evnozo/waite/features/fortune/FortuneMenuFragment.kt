/*
 * Shows the fortune menu and sends each tap to the host activity through FortuneMenuScreenView,
 * held by a weak reference. The relationship, gypsy and money items are gated: they open only if
 * the profile is ad-free or a one-shot reward flag is set, and otherwise a throttled ad bottom
 * sheet appears. enableRewarded sets the flag and refreshes the lock icons through notifyLocks,
 * and opening a gated item clears the flag again. onCreateView wires the listeners, syncs the
 * locks, then asks the host for subscription info.
 */
package com.evnozo.waite.features.fortune

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evnozo.waite.R
import com.evnozo.waite.common.constants.FieldsConstants
import com.evnozo.waite.common.utilities.MiscUtils
import com.evnozo.waite.common.utilities.ProfilePreference
import com.evnozo.waite.databinding.FragmentFortuneMenuBinding
import java.lang.ref.WeakReference

class FortuneMenuFragment : Fragment()
{
	/**
	 * SystemClock.elapsedRealtime() value from the last time the ad sheet was shown, passed to
	 * MiscUtils.isSafeClicked to throttle repeats; it starts at 0.
	 */
	private var dialogLastTimeClicked: Long = 0
	/**
	 * Set in onCreate; if the activity is not a FortuneMenuScreenView, this holds null and every
	 * tap does nothing.
	 */
	private var parentDisplayViewWeakReference: WeakReference<FortuneMenuScreenView>? = null
	private var binding: FragmentFortuneMenuBinding? = null
	/**
	 * One-shot unlock: set by enableRewarded and cleared when any gated item opens, so one reward
	 * opens one gated item.
	 */
	private var reward = false

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		// The safe cast yields null instead of throwing for an activity of another type.
		this.parentDisplayViewWeakReference = WeakReference(this.activity as? FortuneMenuScreenView)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?): View?
	{
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fortune_menu, container, false)

		this.binding?.cardDayTextView?.setOnClickListener {
			// Card of the day passes an empty card list and a field map with only YES_NO_QUESTION
			// set to true.
			this.parentDisplayViewWeakReference?.get()?.showCardOfTheDayFragment(this.resources.getString(R.string.card_of_the_day), ArrayList(), hashMapOf(Pair(FieldsConstants.YES_NO_QUESTION, true)))
		}

		this.binding?.yesNoTextView?.setOnClickListener {
			// The yes/no item reuses the card-of-the-day screen with a different title and a field
			// map that turns YES_NO_QUESTION and SHORT_MEANING off.
			this.parentDisplayViewWeakReference?.get()?.showCardOfTheDayFragment(
				this.resources.getString(
					R.string.yes_no
				),
				ArrayList(),
				hashMapOf(Pair(FieldsConstants.MAIN, true),
						 Pair(FieldsConstants.WORK, true),
						 Pair(FieldsConstants.CONSCIOUSNESS, true),
						 Pair(FieldsConstants.PERSONAL_RELATIONSHIPS, true),
						 Pair(FieldsConstants.SHORT_MEANING, false),
						 Pair(FieldsConstants.YES_NO_QUESTION, false)))
		}

		this.binding?.situationTextView?.setOnClickListener {
			this.parentDisplayViewWeakReference?.get()?.showFortuneSituationMenuFragment()
		}

		this.binding?.relationshipTextView?.setOnClickListener {

			// The same gate guards all three locked items: ad-free or rewarded opens the item,
			// otherwise the ad sheet is offered.
			if (ProfilePreference.isAdFree() || this.reward)
			{
				// The reward is spent before navigating, so the next tap on any gated item is
				// gated again.
				this.reward = false
				this.parentDisplayViewWeakReference?.get()?.showRelationshipMenuFragment()
			}
			else if (MiscUtils.isSafeClicked(this.dialogLastTimeClicked))
			{
				// The time is stored only when the sheet is actually shown, so taps inside the
				// throttle window are dropped.
				this.dialogLastTimeClicked = SystemClock.elapsedRealtime()
				parentDisplayViewWeakReference?.get()?.showAdBottomSheetFragment()
			}
		}

		this.binding?.gypsyAlignmentTextView?.setOnClickListener {

			if (ProfilePreference.isAdFree() || this.reward)
			{
				this.reward = false
				this.parentDisplayViewWeakReference?.get()?.showGypsyAlignmentFragment(
					this.resources.getString(
						R.string.gypsy_spread
					), mutableListOf(
						this.getString(R.string.current_situation),
						this.getString(R.string.what_the_person_is_telling),
						this.getString(R.string.what_a_person_is_hiding),
						this.getString(R.string.human_purpose),
						this.getString(R.string.what_will_achieve),
						this.getString(R.string.near_future),
						this.getString(R.string.the_meaning_of_the_situation)
					)
				)
			}

			else if (MiscUtils.isSafeClicked(this.dialogLastTimeClicked))
			{
				this.dialogLastTimeClicked = SystemClock.elapsedRealtime()
				parentDisplayViewWeakReference?.get()?.showAdBottomSheetFragment()
			}
		}

		this.binding?.moneyAlignmentTextView?.setOnClickListener {

			if (ProfilePreference.isAdFree() || this.reward)
			{
				this.reward = false
				this.parentDisplayViewWeakReference?.get()?.showAnalysisSituationFragment(
					this.resources.getString(
						R.string.money_spread
					), mutableListOf(
						this.getString(R.string.your_attitude_to_money),
						this.getString(R.string.where_do_the_money_drain),
						this.getString(R.string.money_growth_opportunities),
						this.getString(R.string.misuse),
						this.getString(R.string.what_to_expect_in_the_future)
					)
				)
			}

			else if (MiscUtils.isSafeClicked(this.dialogLastTimeClicked))
			{
				this.dialogLastTimeClicked = SystemClock.elapsedRealtime()
				parentDisplayViewWeakReference?.get()?.showAdBottomSheetFragment()
			}
		}

		// Syncs the lock icons with the current ad-free and reward state before the view is
		// returned.
		this.notifyLocks()

		this.parentDisplayViewWeakReference?.get()?.getSubsInfoReq()

		return this.binding?.root
	}

	/**
	 * Sets the reward flag and hides all three lock icons at once, though the flag allows only one
	 * gated item to open.
	 */
	fun enableRewarded()
	{
		this.reward = true
		this.notifyLocks()
	}

	fun notifyLocks()
	{
		// Returns early while the fragment is detached.
		if (this.context == null) return

		// Uses the same condition as the click handlers, so the icons match what a tap will do.
		if (ProfilePreference.isAdFree() || this.reward)
		{
			this.binding?.relationshipLockedImage?.visibility = View.GONE
			this.binding?.gypsyAlignmentLockedImage?.visibility = View.GONE
			this.binding?.moneyAlignmentLockedImage?.visibility = View.GONE
		}
		else
		{
			this.binding?.relationshipLockedImage?.visibility = View.VISIBLE
			this.binding?.gypsyAlignmentLockedImage?.visibility = View.VISIBLE
			this.binding?.moneyAlignmentLockedImage?.visibility = View.VISIBLE
		}
	}
}

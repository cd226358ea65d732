/*
 * Navigation and billing callbacks that the host activity implements, so fortune fragments can
 * drive screens and ads without knowing the activity class. FortuneMenuFragment reaches the host
 * only through a weak reference to this type.
 */
package com.evnozo.waite.features.fortune

import com.evnozo.waite.features.gallery.TarotCard

interface FortuneMenuScreenView
{
	fun showRelationshipMenuFragment()

	fun showFortuneSituationMenuFragment()

	// For card of the day and yes/no, the fields map carries named Boolean flags keyed by
	// FieldsConstants names.
	fun showCardOfTheDayFragment(
		title: String,
		fortuneCardNames: List<String>,
		fields: HashMap<String, Boolean>)

	fun showTarotCardDescriptionFragment(card: TarotCard)

	fun showTarotCardDescriptionFragment(
		card: TarotCard,
		fieldsBehaviour: HashMap<String, Boolean>)

	fun showPastPresentFutureFragment(
		title: String,
		fortuneCardNames: List<String>)

	fun showPyramidLoversFragment(
		title: String,
		fortuneCardNames: List<String>)

	fun showGypsyAlignmentFragment(
		title: String,
		fortuneCardNames: List<String>)

	fun showAnalysisSituationFragment(
		title: String,
		fortuneCardNames: List<String>)

	fun showOtherOptionsBottomSheetFragment()

	fun querySkuDetailsAsync()

	fun showAdBottomSheetFragment()

	fun enableRewarded()

	fun getSubsInfoReq()
}

package com.evnozo.waite.common.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for the app's bottom sheets that open over a screen, such as a card's description.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()

/*
 * Millisecond delays and animation durations shared as compile-time constants; the two snackbar
 * values are Int rather than Long.
 */
package com.evnozo.waite.common.constants

object TimerConstants {
    const val SPLASH_COUNTDOWN_INTERVAL_MS = 2000L
    const val SPLASH_COUNTDOWN_DELAY_MS = 2000L

    const val TOOLTIP_DELAY_MS = 5000L
    const val SWIPE_DELAY_MS = 5000L
    const val SNACKBAR_DELAY_MS = 7000
    const val SCROLL_DELAY_MS = 50L
    const val PASSCODE_MASK_DELAY_MS = 1000L
    const val CATCH_ALL_ERROR_SNACKBAR_DELAY_MS = 6000
    const val PASSCODE_KEY_BACKGROUND_DELAY_MS = 500L

    const val EXIT_ANIMATION_DURATION = 175
    const val ENTER_ANIMATION_DURATION = 225
}

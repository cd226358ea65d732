/*
 * Compile-time string identifiers for rewarded video and interstitial ad units, plus SUBS_ID.
 */
package com.evnozo.waite.common.constants

object AdConstants {
    const val REWARDED_VIDEO_ID = "ca-app-pub-0000000000000000/0000000001"
    const val INTERSTITIAL_AD_ID = "ca-app-pub-0000000000000000/0000000002"
    const val SUBS_ID = "dostup"
}

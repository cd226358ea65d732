/*
 * Loads one interstitial ad and shows it as soon as loading finishes.
 */
package com.evnozo.waite.common.utilities

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * AdUtils class. Loads an interstitial ad and shows it once loaded.
 */
object AdUtils {
    fun initInterstitialAd(context: Context, show: Boolean) {
        // When show is false, no ad object is created and nothing is requested.
        if (!show) {
            return
        }
        val ad = InterstitialAd(context)
        ad.adUnitId = "YOUR_INTERSTITIAL_AD_ID_HERE"
        ad.loadAd(AdRequest.Builder().build())
        // The listener is attached after loadAd is called, and onAdLoaded displays the ad
        // immediately without a separate show step.
        ad.adListener = object : AdListener() {
            override fun onAdLoaded() {
                ad.show()
            }
        }
    }
}

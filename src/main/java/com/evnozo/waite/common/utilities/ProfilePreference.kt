/*
 * Keeps profile flags, the subscription price and a launch counter in the private "profile_pref"
 * SharedPreferences file. Every getter reads the file again on each access, so values are never
 * cached in this object. The privacy flag is written with a synchronous commit, while the other
 * setters use the asynchronous edit default.
 */
package com.evnozo.waite.common.utilities

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.evnozo.waite.TarotApplication

/**
 * User's profile preferences.
 */
object ProfilePreference {

    private const val PRIVACY_POLICY = "private_policy"
    private const val AD_FREE = "ad_free"
    private const val PRICE = "price"
    private const val OPEN_APP_COUNTER = "open_app_counter"
    private const val RATE_APP_DIALOG_AVAILABLE = "rate_app_dialog_available"

    /**
     * Created when the object is first used, so TarotApplication.appContext must already be set by
     * then.
     */
    private val mSharedPreferences: SharedPreferences = TarotApplication.appContext
            .getSharedPreferences("profile_pref", Context.MODE_PRIVATE)

    fun checkPrivacyPolicy(): Boolean = mSharedPreferences.getBoolean(PRIVACY_POLICY, false)

    fun isAdFree(): Boolean = mSharedPreferences.getBoolean(AD_FREE, false)

    fun setAdFree(adFree: Boolean) {
        mSharedPreferences.edit {
            putBoolean(AD_FREE, adFree)
        }
    }

    val price: String
        get() = mSharedPreferences.getString(PRICE, "unknown").toString()

    fun setPrice(price: String) {
        mSharedPreferences.edit {
            putString(PRICE, price)
        }
    }

    fun setPrivacyPolicy(isPolicyAccepted: Boolean) {
        // commit = true writes to disk before the method returns, so a later check sees the
        // accepted state.
        mSharedPreferences.edit(commit = true) {
            putBoolean(PRIVACY_POLICY, isPolicyAccepted)
        }
    }

    fun incrementOpenAppCounter() {
        // Reads the stored count and writes it back plus one; for example, a stored 2 becomes 3.
        val openAppCounter = mSharedPreferences.getInt(OPEN_APP_COUNTER, 0) + 1
        mSharedPreferences.edit {
            putInt(OPEN_APP_COUNTER, openAppCounter)
        }
    }

    val openAppCounter: Int
        get() = mSharedPreferences.getInt(OPEN_APP_COUNTER, 0)

    val isRateAppAvailable: Boolean
        get() = mSharedPreferences.getBoolean(RATE_APP_DIALOG_AVAILABLE, true)

    fun setRateAppAvailable(isAvailable: Boolean) {
        mSharedPreferences.edit {
            putBoolean(RATE_APP_DIALOG_AVAILABLE, isAvailable)
        }
    }

    fun clearPreferences() {
        mSharedPreferences.edit(commit = true) {
            // Removes only the privacy flag; the ad-free state, price, counter and rate flag stay
            // stored.
            remove(PRIVACY_POLICY)
        }
    }
}

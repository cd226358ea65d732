package com.evnozo.waite

import android.content.SharedPreferences
import android.os.Looper
import com.evnozo.waite.common.utilities.ProfilePreference
import org.robolectric.Shadows.shadowOf

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Idles the main looper until condition holds; the deck and Glide load on real background
 * threads, so this also sleeps between tries (about ten seconds at most).
 */
fun waitUntil(condition: () -> Boolean) {
    repeat(1000) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

/**
 * ProfilePreference keeps the preferences of the first application that a test run made; each
 * test starts them empty, as on a new install.
 */
fun clearProfilePreferences() {
    val field = ProfilePreference::class.java.getDeclaredField("mSharedPreferences")
    field.isAccessible = true
    (field.get(null) as SharedPreferences).edit().clear().commit()
}

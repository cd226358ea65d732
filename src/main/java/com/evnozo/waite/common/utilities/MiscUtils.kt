package com.evnozo.waite.common.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import java.io.IOException

object MiscUtils {

    private const val SAFE_CLICK_INTERVAL_MS = 1000L
    private const val CREDENTIALS_ASSET = "credentials.json"

    /**
     * True when at least a second has passed since lastTimeClicked, an elapsedRealtime reading.
     */
    fun isSafeClicked(lastTimeClicked: Long): Boolean =
        SystemClock.elapsedRealtime() - lastTimeClicked >= SAFE_CLICK_INTERVAL_MS

    /**
     * The id of the drawable with this file name, or 0 when there is none.
     */
    fun getDrawableByName(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    fun openUrlInBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens this app's store listing.
     */
    fun openMarket(activity: Activity) {
        val packageName = activity.packageName
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    fun sendEmail(activity: Activity, address: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    /**
     * The service credentials asset as text, or null when the app ships none.
     */
    fun loadJSONFromAsset(context: Context): String? = try {
        context.assets.open(CREDENTIALS_ASSET).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}

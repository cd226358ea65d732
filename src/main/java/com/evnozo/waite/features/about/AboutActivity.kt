/*
 * Shows a static About screen built from the activity_about layout, opened through the companion's
 * start helper.
 */
package com.evnozo.waite.features.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.evnozo.waite.R

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }

    companion object {
        /**
         * Builds an explicit Intent for this activity from the caller and passes no options bundle
         * to ActivityCompat.startActivity.
         */
        fun start(activity: Activity) {
            ActivityCompat.startActivity(
                    activity,
                    Intent(activity, AboutActivity::class.java),
                    null
            )
        }
    }
}

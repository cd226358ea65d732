/*
 * Checks two shared constants and the snackbar helper's text size. The first test matches a
 * mixed-case address against the email pattern and formats a whole-hour offset. The second starts
 * MainActivity on an xhdpi screen and compares the snackbar text size with the dimension resource.
 */
package com.evnozo.waite.common

import android.widget.TextView
import com.drararo.streamline3admin.common.constants.PatternConstants
import com.evnozo.waite.R
import com.evnozo.waite.common.constants.DateTimeConstants
import com.evnozo.waite.common.utilities.SnackbarHelper
import com.evnozo.waite.features.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CommonTest {

    @Test
    fun emailPatternAndZoneOffsetRead() {
        assertTrue(Regex(PatternConstants.EMAIL_PATTERN).matches("Reader@Example.com"))
        assertEquals("+03:00", String.format(DateTimeConstants.TIME_ZONE_OFFSET_HOURS, 3))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun requestsSnackbarTextHasTheDimensionSize() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val snackbar = SnackbarHelper.showRequestsSnackBar(activity, activity.findViewById(android.R.id.content), "message")!!
        // The expected size is the dimension truncated to whole pixels, and the assertion allows
        // no difference, so a fractional text size would fail.
        val size = activity.resources.getDimension(R.dimen.requests_snackbar_text_size).toInt().toFloat()
        assertEquals(size, snackbar.view.findViewById<TextView>(R.id.snackbar_text).textSize, 0f)
    }
}

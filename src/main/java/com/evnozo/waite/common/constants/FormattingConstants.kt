/*
 * Positional format-specifier strings plus fixed English text fragments grouped under the
 * first-parameter prefix.
 */
package com.evnozo.waite.common.constants

object FormattingConstants {
    /**
     * The backslash escapes Kotlin templating, so the value is literally %1$s.
     */
    val FIRST_PARAMETER_MARKER = "%1\$s"
    val SECOND_PARAMETER_MARKER = "%2\$s"

    val FIRST_PARAMETER_MARKER_SOME_DEVICES = "some devices"
    val FIRST_PARAMETER_MARKER_GOOGLE_PLAY_STORE = "Google Play Store"
    val FIRST_PARAMETER_MARKER_PASSCODE_STEP = " of"
    val FIRST_PARAMETER_MARKER_BY = " by "
    val FIRST_PARAMETER_MARKER_APPROVAL_WARMING = "all of which are"
    val FIRST_PARAMETER_MARKER_ERROR_CODE = "Error: "
    val FIRST_PARAMETER_MARKER_DECIMAL = "%1\$d"
}

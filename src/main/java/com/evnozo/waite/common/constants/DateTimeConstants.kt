/*
 * Date-time pattern strings, lowest date texts written in those patterns, and time-unit counts.
 */
package com.evnozo.waite.common.constants

object DateTimeConstants {
    val MIN_DATE_TIME_TEXT = "2017-01-01 00:00"
    val MIN_DATE_TEXT = "2017-01-01"
    val MIN_TIME_TEXT = "00:00"

    val DATE_FORMAT = "yyyy-MM-dd"
    val TIME_FORMAT = "HH:mm"
    val TIME_FORMAT_AM_PM = "h:mmaa"
    val DATE_TIME_FORMAT = "$DATE_FORMAT $TIME_FORMAT"
    val FULL_DATE_TIME_FORMAT = "$DATE_FORMAT $TIME_FORMAT:ss"
    val TIME_ZONE_UTC = "UTC"
    /**
     * %+03d always prints a sign and pads to two digits, so 5 gives +05:00 and -3 gives -03:00.
     */
    val TIME_ZONE_OFFSET_HOURS = "%+03d:00"
    val ZONE_FORMAT = "z"

    val HIGHEST_HOUR = 23
    val HOURS_PER_DAY = 24
    val SECONDS_PER_MINUTE = 60
    val MINUTES_PER_HOUR = 60
    val MILLISECONDS_PER_SECOND = 1000L
}

/*
 * Names the database table that holds log entries.
 */
package com.evnozo.waite.common.constants

object DatabaseConstants {
    val TABLE_LOGGING = "log_entries"
}

/*
 * Currency symbols, zero display strings and digit counts for money amounts.
 */
package com.evnozo.waite.common.constants

object CurrencyConstants {
    val POUND = "£"
    val DOLLAR = "$"
    val DISPLAY_AMOUNT_ZERO = "0.00"
    val DISPLAY_INTEGER_ZERO = "0"

    val HUNDRED = 100
    val DECIMAL_PLACES = 2
    val THOUSANDS_DIGITS = 3
}

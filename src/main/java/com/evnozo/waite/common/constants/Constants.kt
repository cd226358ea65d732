/*
 * Shared literals for punctuation, strings, digits and small numbers; as plain vals rather than
 * const, each is read through the object's getter instead of being inlined.
 */
package com.evnozo.waite.common.constants

object Constants {
    val ZERO = 0
    val EMPTY_STRING = ""
    val COMMA = ","
    val SPACE = " "
    val UNDERSCORE = "_"
    val AMPERSAND = "&"
    val ASTERISK = "*"
    val QUESTION_MARK = "?"
    val QUOTE = "\""
    val APOST = "'"
    val COLON = ":"
    val SEMICOLON = ";"
    val HYPHEN = "-"
    val PERIOD = "."
    val YES = "Yes"
    val NO = "No"
    val NEWLINE = "\n"
    val CRLF = "\r\n"
    val SLASH = "/"
    val LEFT_BRACKET = "("
    val RIGHT_BRACKET = ")"

    val DIGITS = "0123456789"

    val HUNDRED = 100
    val THOUSAND = 1000
    val ONE = 1
    val TWO = 2
    val FIVE = 5
    val UNSET = -1

    /**
     * Aliases THOUSAND, so its value is 1000.
     */
    val BADGE_LIMIT = THOUSAND
}

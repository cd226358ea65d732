/*
 * Holds a case-insensitive email regex, kept as a compile-time string constant.
 */
package com.drararo.streamline3admin.common.constants

/**
 * The pattern needs one @ and ends in a dot plus at least two letters.
 */
object PatternConstants {


    /**
     * 메일 정규식
     */
    const val EMAIL_PATTERN = "(?i)^[A-Z0-9._%+-]*@[A-Z0-9.-]*\\.[A-Z]{2,}$"
}

/*
 * Six compile-time string keys, each the lower-cased constant name plus a _field suffix, inlined
 * wherever they are used.
 */
package com.evnozo.waite.common.constants

object FieldsConstants {
    const val MAIN = "main_field"
    const val WORK = "work_field"
    const val PERSONAL_RELATIONSHIPS = "personal_relationships_field"
    const val YES_NO_QUESTION = "yes_no_question_field"
    const val CONSCIOUSNESS = "consciousness_field"
    const val SHORT_MEANING = "short_meaning_field"
}

/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.evnozo.waite;

public class DataBindingInfo {
}

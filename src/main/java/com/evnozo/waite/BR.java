/*
 * Declares the ids of binding variables; only _all exists, with id 0.
 */
package com.evnozo.waite;

public class BR {
    public static final int _all = 0;
}

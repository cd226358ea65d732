/*
 * Stand-in for the Facebook Android SDK (com.facebook.android:facebook-android-sdk): analytics are
 * not sent from here, so it does nothing.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}

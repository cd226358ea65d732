/*
 * Stand-in for the Facebook Android SDK (com.facebook.android:facebook-android-sdk): analytics are
 * not sent from here, so it does nothing.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}

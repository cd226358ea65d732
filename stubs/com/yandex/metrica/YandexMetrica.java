/*
 * Stand-in for the Yandex AppMetrica SDK (com.yandex.android:mobmetricalib): analytics are not
 * sent from here, so it does nothing.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}

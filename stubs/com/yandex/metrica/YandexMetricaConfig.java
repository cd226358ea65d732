/*
 * Stand-in for the Yandex AppMetrica SDK (com.yandex.android:mobmetricalib): analytics are not
 * sent from here, so it does nothing.
 */
package com.yandex.metrica;

public class YandexMetricaConfig {
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static class Builder {
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}

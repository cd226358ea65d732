/*
 * Runs once per process at startup: publishes the Application as a global Context, then starts
 * Facebook SDK event logging and Yandex AppMetrica, keyed from a string resource.
 */
package com.evnozo.waite

import android.app.Application
import android.content.Context

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class TarotApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
        FacebookSdk.sdkInitialize(appContext)
        AppEventsLogger.activateApp(this)
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.app_metrica_api_key)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}

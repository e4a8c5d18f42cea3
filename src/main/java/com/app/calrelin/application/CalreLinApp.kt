/*
 * Application class that lazily builds the singleton dependency component through its manager and
 * injects itself into it once. It then sets up the shared context holder, debug logging and push
 * messaging at process start. Injection comes first in onCreate.
 */
package com.app.calrelin.application

import android.app.Application

import com.onesignal.OneSignal

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

import injection.PinoyFitnessAppInjector

import startup.ContextInitializer

import timber.log.Timber

class CalreLinApp : Application() , GeneratedComponentManager<Any> {
    /**
     * Guard that keeps ensureInjected from injecting more than once.
     */
    var injected = false

    // Builds the application-wide Hilt component on first request
    val componentManager = ApplicationComponentManager {
        DaggerCalreLinApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    fun ensureInjected() {
        if (!injected) {
            // Set before injecting, so a nested call during injection skips it.
            injected = true
            (componentManager.generatedComponent() as PinoyFitnessAppInjector).injectCalreLinApp(this@CalreLinApp)
        }
        super.onCreate()
    }

    /**
     * Returns the component the manager builds, so all callers share one instance.
     */
    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        // Runs first so injected fields are set before later startup steps use them.
        ensureInjected()
        ContextInitializer.init(applicationContext)
        Timber.plant(Timber.DebugTree())
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }
}

/*
 * Turns Hilt's ApplicationContextModule into the app's AppComponent. build pulls the application
 * Context from the module, wraps it in a ContextModule, and pairs it with a new AppModule.
 */
package com.app.calrelin.application;

import app.di.AppComponent;

import appcontext.ContextModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import modules.AppModule;

/**
 * Builds the singleton component (app.di.AppComponent), written by hand as no annotation
 * processor runs.
 */
public final class DaggerCalreLinApp_HiltComponents_SingletonC {
    private DaggerCalreLinApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * build reads this module, so it must be set first; nothing here checks it for null.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        public AppComponent build() {
            // Each call makes a new component and new modules; nothing is cached between calls.
            return new AppComponent(new ContextModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), new AppModule());
        }
    }
}

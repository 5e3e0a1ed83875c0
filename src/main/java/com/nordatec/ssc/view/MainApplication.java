/*
 * Application class that owns the dependency component: the constructor wraps a
 * SingletonComponentSupplier in an ApplicationComponentManager, and onCreate calls
 * injectAndCreate, which fetches the component once before the framework's own onCreate runs.
 */
package com.nordatec.ssc.view;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.details.binding.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import app.api.ApiRepository;

public final class MainApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean initialized;

    public MainApplication() {
        this.initialized = false;
        this.componentManager = new ApplicationComponentManager(new app.details.binding.SingletonComponentSupplier(this));
    }

    public final void injectAndCreate() {
        // The flag limits the component lookup to the first call; super.onCreate still runs on
        // every call.
        if (!initialized) {
            initialized = true;
            ((ApplicationComponent) generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
    }

}

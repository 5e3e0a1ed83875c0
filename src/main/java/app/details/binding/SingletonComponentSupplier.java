package app.details.binding;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component for the application when ApplicationComponentManager first asks.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    public final Application application;

    public SingletonComponentSupplier(final Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // The second argument is the network module; the component only holds it.
        return new SingletonComponentImpl(new ApplicationContextModule(this.application), new Object());
    }
}

/*
 * Creates a new retained lifecycle object on each get; the retained component's DoubleCheck
 * wrapper is what keeps a single one.
 */
package app.details.binding;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class RetainedStateProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}

/*
 * Part of the component chain: savedStateHandleHolder() records the holder and returns this
 * builder so calls chain. build() wraps the singleton component given at construction in a new
 * ActivityRetainedComponentImpl. Each build yields a separate retained component over that same
 * singleton component.
 */
package app.details.binding;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component over the singleton component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(final SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(final SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(this.singletonComponent);
    }
}

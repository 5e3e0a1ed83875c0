/*
 * Part of the component chain: activity() records the activity and returns this builder so calls
 * chain. build() creates a new ViewModelFactoryComponent from the two parent components given at
 * construction. Each build call therefore yields a separate component over the same parents.
 */
package app.details.binding;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component over the singleton and activity-retained components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public Activity activity;

    public ActivityCBuilder(final SingletonComponentImpl singletonComponent, final ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(final Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new ViewModelFactoryComponent(this.singletonComponent, this.retainedComponent);
    }
}

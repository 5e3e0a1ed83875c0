/*
 * Retained-level component: it keeps the application-wide component, hands out builders for
 * activity components tied to both, and serves one retained lifecycle object, created on the first
 * request and then cached by the DoubleCheck wrapper.
 */
package app.details.binding;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public Provider lifecycleProvider;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Same object as this; passed to each activity component builder so the builder can reach this
     * component.
     */
    public final ActivityRetainedComponentImpl selfRef = this;

    public ActivityRetainedComponentImpl(final SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // RetainedStateProvider is not a DoubleCheck, so the wrap below always happens.
        Provider stateProvider = new RetainedStateProvider();
        // wrapped unless it is already a caching provider
        this.lifecycleProvider = DoubleCheck.provider(stateProvider);
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(this.singletonComponent, this.selfRef);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call runs RetainedStateProvider.get and stores the result; later calls on this
        // component return that same lifecycle object.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}

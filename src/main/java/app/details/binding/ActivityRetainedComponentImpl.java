package app.details.binding;

/**
 * Holds the singleton component it was built from.
 */
public final class ActivityRetainedComponentImpl implements j6.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, o6.a_2 {
    public q6.a_2 lifecycleProvider;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfRef = this;

    public ActivityRetainedComponentImpl(final SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // RetainedStateProvider is not a p6.a_2, so the wrap below always happens.
        q6.a_2 stateProvider = new RetainedStateProvider();
        Object uninitialized = p6.a_2.c;
        // wrapped unless it is already a caching provider
        this.lifecycleProvider = !(stateProvider instanceof p6.a_2) ? new p6.a_2(stateProvider) : stateProvider;
    }
}

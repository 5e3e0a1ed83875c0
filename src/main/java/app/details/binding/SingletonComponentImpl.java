package app.details.binding;

/**
 * Owns the two network providers that other components read through apiProvider.
 */
public final class SingletonComponentImpl implements ApplicationInjector, k6.a_2, dagger.hilt.android.internal.managers.d_2, o6.a_2 {
    public q6.a_2 apiProvider;
    public final n6.a_2 appContextModule;
    public final SingletonComponentImpl selfRef = this;
    public q6.a_2 retrofitProvider;
    public final app.net.ProtocolUtils retrofitBuilder;

    public SingletonComponentImpl(final n6.a_2 appContextModule, final app.net.ProtocolUtils retrofitBuilder) {
        this.appContextModule = appContextModule;
        this.retrofitBuilder = retrofitBuilder;
        // Variant 0 reads retrofitProvider when it runs, so both fields must be assigned before
        // apiProvider.get() is first called.
        q6.a_2 retrofitSource = new NetworkProvider(this, 1);
        Object uninitialized = p6.a_2.c;
        // each provider is wrapped unless it is already a caching provider
        this.retrofitProvider = !(retrofitSource instanceof p6.a_2) ? new p6.a_2(retrofitSource) : retrofitSource;
        q6.a_2 apiSource = new NetworkProvider(this, 0);
        this.apiProvider = !(apiSource instanceof p6.a_2) ? new p6.a_2(apiSource) : apiSource;
    }
}

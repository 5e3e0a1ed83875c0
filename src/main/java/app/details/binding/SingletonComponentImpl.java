/*
 * Application-wide component: it holds the application context module and the retrofitBuilder
 * object, and builds Retrofit and the API proxy lazily through two NetworkProvider instances whose
 * DoubleCheck wrappers keep one of each. Child components and view-model code reach the network
 * objects through its public provider fields.
 */
package app.details.binding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl implements ApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public Provider apiProvider;
    public final ApplicationContextModule appContextModule;
    public final SingletonComponentImpl selfRef = this;
    public Provider retrofitProvider;
    public final Object retrofitBuilder;

    public SingletonComponentImpl(final ApplicationContextModule appContextModule, final Object retrofitBuilder) {
        this.appContextModule = appContextModule;
        this.retrofitBuilder = retrofitBuilder;
        // No network object is built here; each one is created on its provider's first get, and
        // the API provider in turn pulls from retrofitProvider.
        Provider retrofitSource = new NetworkProvider(this, 1);
        // each provider is wrapped unless it is already a caching provider
        this.retrofitProvider = DoubleCheck.provider(retrofitSource);
        Provider apiSource = new NetworkProvider(this, 0);
        this.apiProvider = DoubleCheck.provider(apiSource);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, bound to this component.
        return new ActivityRetainedCBuilder(this.selfRef);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Empty set: no value is contributed for the fragment context flag.
        return Collections.emptySet();
    }
}

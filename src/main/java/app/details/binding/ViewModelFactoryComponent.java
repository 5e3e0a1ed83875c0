/*
 * Activity-level component that every injectable activity's injector interface resolves to: it
 * supplies the preference store assigned during injection, builds Hilt's view-model factory source
 * from the seven known view-model keys, and creates fragment component builders. It reaches the
 * application context and network providers through the singleton component and passes the
 * retained component on to the view-model side.
 */
package app.details.binding;

import android.content.Context;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelFactoryComponent implements ApplicationDetailsActivityInjector, ApplicationsActivityInjector,
        CameraDescriptionActivityInjector, LoginActivityInjector, MainActivityInjector, UserDetailsInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
    public final ActivityRetainedComponentImpl retainedComponent;
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelFactoryComponent selfRef = this;

    public ViewModelFactoryComponent(final SingletonComponentImpl singletonComponent, final ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        // A fresh list and set are built on each call; nothing is cached between calls.
        ArrayList list = new ArrayList(7);
        list.add("com.nordatec.ssc.viewModel.ApplicationDetailsViewModel");
        list.add("com.nordatec.ssc.viewModel.ApplicationViewModel");
        list.add("com.nordatec.ssc.viewModel.ApplicationsViewModel");
        list.add("com.nordatec.ssc.viewModel.CameraDescriptionViewModel");
        list.add("com.nordatec.ssc.viewModel.CameraViewModel");
        list.add("com.nordatec.ssc.viewModel.LoginViewModel");
        list.add("com.nordatec.ssc.viewModel.UserDetailsViewModel");
        Set viewModelKeys;
        // With seven entries the code always reaches the last branch, which copies them into an
        // unmodifiable HashSet.
        if (list.isEmpty()) {
            viewModelKeys = Collections.emptySet();
        }
        else if (list.size() == 1) {
            viewModelKeys = Collections.singleton(list.get(0));
        }
        else {
            viewModelKeys = Collections.unmodifiableSet(new HashSet(list));
        }
        // The key set is paired with a ProcessEntryBuilder that receives the singleton and
        // retained components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new di.ProcessEntryBuilder(this.singletonComponent, this.retainedComponent));
    }

    public final storage.PreferenceStore provideAppContextHolder() {
        final ApplicationContextModule appContextModule = this.singletonComponent.appContextModule;
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule);
        // A null context from the module is rejected here instead of reaching the PreferenceStore
        // constructor.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Each call returns a separate store built over the application context.
        return new storage.PreferenceStore(context, 6);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates, so each request gets a newly built factory source.
        return this.createViewModelFactory();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new fragment builder per call, bound to this activity component.
        return new FragmentCBuilder(this.selfRef);
    }
}

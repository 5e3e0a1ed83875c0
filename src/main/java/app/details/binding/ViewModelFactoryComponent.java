package app.details.binding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelFactoryComponent implements ApplicationDetailsActivityInjector, ApplicationsActivityInjector,
        CameraDescriptionActivityInjector, LoginActivityInjector, MainActivityInjector, UserDetailsInjector, m6.a_2,
        dagger.hilt.android.internal.managers.h_2, o6.a_2 {
    public final ActivityRetainedComponentImpl retainedComponent;
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelFactoryComponent selfRef = this;

    public ViewModelFactoryComponent(final SingletonComponentImpl singletonComponent, final ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public final c4.b_2 createViewModelFactory() {
        // The seven names match the view model classes that ViewModelSwitchProvider builds. With
        // seven entries the last branch always runs, which gives an unmodifiable HashSet.
        ArrayList list = new ArrayList(7);
        list.add("com.nordatec.ssc.viewModel.ApplicationDetailsViewModel");
        list.add("com.nordatec.ssc.viewModel.ApplicationViewModel");
        list.add("com.nordatec.ssc.viewModel.ApplicationsViewModel");
        list.add("com.nordatec.ssc.viewModel.CameraDescriptionViewModel");
        list.add("com.nordatec.ssc.viewModel.CameraViewModel");
        list.add("com.nordatec.ssc.viewModel.LoginViewModel");
        list.add("com.nordatec.ssc.viewModel.UserDetailsViewModel");
        Set viewModelKeys;
        if (list.isEmpty()) {
            viewModelKeys = Collections.emptySet();
        }
        else if (list.size() == 1) {
            viewModelKeys = Collections.singleton(list.get(0));
        }
        else {
            viewModelKeys = Collections.unmodifiableSet(new HashSet(list));
        }
        // Each call builds a new factory over a new ProcessEntryBuilder holding both components.
        return new c4.b_2(viewModelKeys, 17, new di.ProcessEntryBuilder(this.singletonComponent, this.retainedComponent));
    }

    public final storage.PreferenceStore provideAppContextHolder() {
        final n6.a_2 appContextModule = this.singletonComponent.appContextModule;
        final Context context = appContextModule.a;
        // A missing application context fails here with a NullPointerException and no store is
        // produced.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // A new PreferenceStore is created on every call; nothing is kept.
        return new storage.PreferenceStore(context, 6);
    }
}

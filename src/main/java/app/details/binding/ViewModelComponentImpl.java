/*
 * View-model component: it holds seven providers, one per view model, each a
 * ViewModelSwitchProvider with an id from 0 to 6, and getHiltViewModelMap publishes them under the
 * fully qualified view-model class names so Hilt can look them up by class. Every view model built
 * through them gets its own new repository over the API proxy cached in the application-wide
 * component.
 */
package app.details.binding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public ViewModelSwitchProvider loginViewModelProvider;
    public final SingletonComponentImpl singletonComponent;
    public ViewModelSwitchProvider cameraDescriptionViewModelProvider;
    public ViewModelSwitchProvider userDetailsViewModelProvider;
    public ViewModelSwitchProvider applicationViewModelProvider;
    public ViewModelSwitchProvider applicationsViewModelProvider;
    public ViewModelSwitchProvider applicationDetailsViewModelProvider;
    public ViewModelSwitchProvider cameraViewModelProvider;

    /**
     * Builds a new repository on each call, but every repository wraps the same API proxy because
     * apiProvider is DoubleCheck-wrapped in the singleton component.
     */
    public static app.api.ApiRepository createRepository(final ViewModelComponentImpl viewModelComponentImpl) {
        return new app.api.ApiRepository((service.ApiInterface) viewModelComponentImpl.singletonComponent.apiProvider.get());
    }

    public ViewModelComponentImpl(final SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;
        // Ids must match the switch in ViewModelSwitchProvider: for example id 5 builds a
        // LoginViewModel, which is why it is stored in loginViewModelProvider.
        this.applicationDetailsViewModelProvider = new ViewModelSwitchProvider(this, 0);
        this.applicationViewModelProvider = new ViewModelSwitchProvider(this, 1);
        this.applicationsViewModelProvider = new ViewModelSwitchProvider(this, 2);
        this.cameraDescriptionViewModelProvider = new ViewModelSwitchProvider(this, 3);
        this.cameraViewModelProvider = new ViewModelSwitchProvider(this, 4);
        this.loginViewModelProvider = new ViewModelSwitchProvider(this, 5);
        this.userDetailsViewModelProvider = new ViewModelSwitchProvider(this, 6);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map map = new HashMap(7);
        // Same seven names as the key set built in
        // ViewModelFactoryComponent.createViewModelFactory; the two lists are kept in step by
        // hand.
        map.put("com.nordatec.ssc.viewModel.ApplicationDetailsViewModel", this.applicationDetailsViewModelProvider);
        map.put("com.nordatec.ssc.viewModel.ApplicationViewModel", this.applicationViewModelProvider);
        map.put("com.nordatec.ssc.viewModel.ApplicationsViewModel", this.applicationsViewModelProvider);
        map.put("com.nordatec.ssc.viewModel.CameraDescriptionViewModel", this.cameraDescriptionViewModelProvider);
        map.put("com.nordatec.ssc.viewModel.CameraViewModel", this.cameraViewModelProvider);
        map.put("com.nordatec.ssc.viewModel.LoginViewModel", this.loginViewModelProvider);
        map.put("com.nordatec.ssc.viewModel.UserDetailsViewModel", this.userDetailsViewModelProvider);
        // Read-only view: callers cannot add or remove view models through the returned map.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // No assisted-injection view models, so the map is empty.
        return Collections.emptyMap();
    }
}

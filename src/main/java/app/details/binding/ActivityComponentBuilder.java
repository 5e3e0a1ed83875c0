/*
 * Fragment-level component that keeps a reference to its activity component and forwards each
 * request for the Hilt view-model factory to it, which builds a new factory source with the same
 * seven view-model keys on every call.
 */
package app.details.binding;

import app.camera.CameraFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentBuilder implements FragmentComponent, CameraFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ViewModelFactoryComponent activityComponent;

    public ActivityComponentBuilder(final ViewModelFactoryComponent viewModelComponent) {
        this.activityComponent = viewModelComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.createViewModelFactory();
    }
}

/*
 * One Provider class covering all seven view models: get switches on the id fixed at construction,
 * builds that view model with a new repository from the owning component, and keeps nothing, so
 * each call returns a new instance.
 */
package app.details.binding;

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel;
import com.nordatec.ssc.viewModel.ApplicationViewModel;
import com.nordatec.ssc.viewModel.ApplicationsViewModel;
import com.nordatec.ssc.viewModel.CameraDescriptionViewModel;
import com.nordatec.ssc.viewModel.CameraViewModel;
import com.nordatec.ssc.viewModel.LoginViewModel;
import com.nordatec.ssc.viewModel.UserDetailsViewModel;

import javax.inject.Provider;

public final class ViewModelSwitchProvider implements Provider {
    /**
     * 0 to 6, matching the order used in ViewModelComponentImpl's constructor; for example 3
     * builds a CameraDescriptionViewModel.
     */
    public final int id;
    public final ViewModelComponentImpl component;

    public ViewModelSwitchProvider(final ViewModelComponentImpl component, final int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: 
                return new ApplicationDetailsViewModel(ViewModelComponentImpl.createRepository(this.component));
            case 1: 
                return new ApplicationViewModel(ViewModelComponentImpl.createRepository(this.component));
            case 2: 
                return new ApplicationsViewModel(ViewModelComponentImpl.createRepository(this.component));
            case 3: 
                return new CameraDescriptionViewModel(ViewModelComponentImpl.createRepository(this.component));
            case 4: 
                return new CameraViewModel(ViewModelComponentImpl.createRepository(this.component));
            case 5: 
                return new LoginViewModel(ViewModelComponentImpl.createRepository(this.component));
            case 6: 
                return new UserDetailsViewModel(ViewModelComponentImpl.createRepository(this.component));
            default: {
                // Any id outside 0 to 6 fails here with the id as the error message.
                throw new AssertionError(this.id);
            }
        }
    }
}

package app.details.binding;

public final class ViewModelComponentImpl implements m6.e_2, o6.a_2 {

    public ViewModelSwitchProvider loginViewModelProvider;
    public final SingletonComponentImpl singletonComponent;
    public ViewModelSwitchProvider cameraDescriptionViewModelProvider;
    public ViewModelSwitchProvider userDetailsViewModelProvider;
    public ViewModelSwitchProvider applicationViewModelProvider;
    public ViewModelSwitchProvider applicationsViewModelProvider;
    public ViewModelSwitchProvider applicationDetailsViewModelProvider;
    public ViewModelSwitchProvider cameraViewModelProvider;

    /**
     * Builds a new repository on every call, over whatever singletonComponent.apiProvider returns.
     */
    public static app.api.ApiRepository createRepository(final ViewModelComponentImpl viewModelComponentImpl) {
        return new app.api.ApiRepository((service.ApiInterface) viewModelComponentImpl.singletonComponent.apiProvider.get());
    }

    public ViewModelComponentImpl(final SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;
        // Each id must match its case in ViewModelSwitchProvider.get, e.g. 5 builds
        // LoginViewModel; swapping ids hands the wrong view model to a field.
        this.applicationDetailsViewModelProvider = new ViewModelSwitchProvider(this, 0);
        this.applicationViewModelProvider = new ViewModelSwitchProvider(this, 1);
        this.applicationsViewModelProvider = new ViewModelSwitchProvider(this, 2);
        this.cameraDescriptionViewModelProvider = new ViewModelSwitchProvider(this, 3);
        this.cameraViewModelProvider = new ViewModelSwitchProvider(this, 4);
        this.loginViewModelProvider = new ViewModelSwitchProvider(this, 5);
        this.userDetailsViewModelProvider = new ViewModelSwitchProvider(this, 6);
    }
}

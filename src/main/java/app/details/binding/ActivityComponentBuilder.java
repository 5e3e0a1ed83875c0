package app.details.binding;

/**
 * Only stores the view model component it was created with.
 */
public final class ActivityComponentBuilder implements f6.f_2, m6.b_2, o6.a_2 {
    public final ViewModelFactoryComponent viewModelComponent;

    public ActivityComponentBuilder(final ViewModelFactoryComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}

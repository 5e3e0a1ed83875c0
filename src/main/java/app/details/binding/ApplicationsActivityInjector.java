package app.details.binding;

/**
 * The activity component's injector for ApplicationsActivity; InjectableActivity writes its fields.
 */
public interface ApplicationsActivityInjector {
}

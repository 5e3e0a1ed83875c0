package app.details.binding;

/**
 * The activity component's injector for MainActivity; InjectableActivity writes its fields.
 */
public interface MainActivityInjector {
}

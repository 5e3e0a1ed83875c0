package app.details.binding;

/**
 * The activity component's injector for LoginActivity; InjectableActivity writes its fields.
 */
public interface LoginActivityInjector {
}

package app.details.binding;

/**
 * The activity component's injector for UserDetails; InjectableActivity writes its fields.
 */
public interface UserDetailsInjector {
}

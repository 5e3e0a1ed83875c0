package app.details.binding;

/**
 * The activity component's injector for ApplicationDetailsActivity; InjectableActivity writes its fields.
 */
public interface ApplicationDetailsActivityInjector {
}

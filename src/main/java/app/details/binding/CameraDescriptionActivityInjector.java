package app.details.binding;

/**
 * The activity component's injector for CameraDescriptionActivity; InjectableActivity writes its fields.
 */
public interface CameraDescriptionActivityInjector {
}

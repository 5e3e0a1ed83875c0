package app.details.binding;

/**
 * The singleton component's injector for MainApplication.
 */
public interface ApplicationComponent {
}

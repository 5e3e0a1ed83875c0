package app.camera;

/**
 * The fragment component's injector for CameraFragment; HiltInjectedFragment writes its field.
 */
public interface CameraFragmentInjector {
}

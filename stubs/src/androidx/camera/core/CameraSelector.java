package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraSelector (no camera device can be had here): the lens to bind.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
}

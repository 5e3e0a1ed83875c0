package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (no camera device can be had here): what binding a use case
 * returns.
 */
public interface Camera {
}

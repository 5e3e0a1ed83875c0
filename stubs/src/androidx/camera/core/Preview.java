package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case (no camera device can be had here). While bound it
 * feeds its surface provider; a null request means the stream stopped.
 */
public final class Preview {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(Object request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

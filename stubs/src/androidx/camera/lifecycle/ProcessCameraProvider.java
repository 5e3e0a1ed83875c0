package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider (no camera device can be had here): one provider
 * per process, ready at once; binding a Preview starts its plain frame, unbindAll stops it.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<Preview> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview... previews) {
        for (Preview preview : previews) {
            bound.add(preview);
            preview.surfaceProvider.onSurfaceRequested(preview);
        }
        return new Camera() { };
    }

    public void unbindAll() {
        for (Preview preview : bound) {
            preview.surfaceProvider.onSurfaceRequested(null);
        }
        bound.clear();
    }
}

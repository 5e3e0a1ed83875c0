/*
 * Waits on the camera provider future, then binds a preview onto the fragment's camera view. The
 * provider and the bound camera are stored on the fragment, and the camera's lifecycle follows the
 * fragment's.
 */
package app.camera;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import analytics.AnalyticsManager;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs once the camera provider is ready: binds a Preview of the fragment's camera view
 * to the fragment's lifecycle with its lens.
 */
public final class CameraPreviewBinder implements Runnable {
    public final CameraFragment fragment;
    public final ListenableFuture future;
    public final int kind;

    public CameraPreviewBinder(CameraFragment fragment, ListenableFuture future, int kind) {
        this.fragment = fragment;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraFragment fragment = this.fragment;
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) this.future.get();
            fragment.cameraProvider = provider;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(fragment.binding.cameraView.getSurfaceProvider());
            // Unbinding first means running again replaces the preview instead of adding a second
            // use case.
            provider.unbindAll();
            fragment.camera = provider.bindToLifecycle(fragment, fragment.lensFacing, preview);
        } catch (Exception e) {
            // A failed get or bind is only recorded, and the view stays without a preview.
            AnalyticsManager.getInstance().recordException(e);
        }
    }
}

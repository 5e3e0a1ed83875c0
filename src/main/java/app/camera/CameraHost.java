package app.camera;

/**
 * The activity CameraFragment runs in: it is told when the picture has been uploaded and when the
 * camera is dismissed.
 */
public interface CameraHost {
    void onImageUploaded();

    void onCameraDismissed();
}

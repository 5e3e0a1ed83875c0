/*
 * Stores the camera screen's views as the caller passes them, with no lookup or null check.
 * Adjacent parameters share types: two MaterialButtons, then three ImageViews. A swapped argument
 * therefore compiles and wires a click or image to the wrong view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_camera: the live camera view, the captured or stored picture, the buttons
 * and the upload's progress and error views.
 */
public final class CameraBinding {
    public final FrameLayout root;
    public final PreviewView cameraView;
    public final MaterialButton captureAgain;
    public final MaterialButton captureImage;
    public final ImageView dismissCamera;
    public final ImageView errorImage;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final ImageView imagePreview;
    public final ProgressBar progressBar;

    /**
     * After root, the parameters follow the alphabetical order of the field names, cameraView
     * first and progressBar last.
     */
    public CameraBinding(FrameLayout root, PreviewView cameraView, MaterialButton captureAgain, MaterialButton captureImage,
                         ImageView dismissCamera, ImageView errorImage, LinearLayout errorLayout, TextView errorText,
                         ImageView imagePreview, ProgressBar progressBar) {
        this.root = root;
        this.cameraView = cameraView;
        this.captureAgain = captureAgain;
        this.captureImage = captureImage;
        this.dismissCamera = dismissCamera;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.imagePreview = imagePreview;
        this.progressBar = progressBar;
    }
}

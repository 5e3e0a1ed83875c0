/*
 * Inflates the camera description layout and passes its six views to a constructor that stores
 * them as they are. All lookups happen in inflate, so a binding made through the constructor
 * directly relies on its caller for each view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.R;

/**
 * Binding of activity_camera_description: back, the profile photo, the description, the button
 * that opens the camera, and the container the camera opens in.
 */
public final class ActivityCameraDescriptionBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final ShapeableImageView profilePhoto;
    public final TextView descriptionText;
    public final MaterialButton openCamera;
    public final FrameLayout cameraContainer;

    public ActivityCameraDescriptionBinding(RelativeLayout root, ImageView backButton, ShapeableImageView profilePhoto,
                                            TextView descriptionText, MaterialButton openCamera, FrameLayout cameraContainer) {
        this.root = root;
        this.backButton = backButton;
        this.profilePhoto = profilePhoto;
        this.descriptionText = descriptionText;
        this.openCamera = openCamera;
        this.cameraContainer = cameraContainer;
    }

    public static ActivityCameraDescriptionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_camera_description, null, false);
        // The layout ids are snake_case while the fields are camelCase, so renaming either side
        // means changing this lookup. Each findViewById result is cast to its parameter's type
        // here: an id naming a view of another class throws ClassCastException, and a missing id
        // passes null. The root cast requires a RelativeLayout top element.
        return new ActivityCameraDescriptionBinding((RelativeLayout) root, root.findViewById(R.id.backButton),
                root.findViewById(R.id.profile_photo), root.findViewById(R.id.description_text),
                root.findViewById(R.id.open_camera), root.findViewById(R.id.camera_container));
    }
}

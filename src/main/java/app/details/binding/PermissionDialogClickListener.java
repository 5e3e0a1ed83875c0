/*
 * Handles the accept button of the camera guidelines dialog. It closes the dialog, then either
 * asks for the camera permission through the supplied launcher or, if the permission is not
 * denied, calls the activity's openCamera.
 */
package app.details.binding;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.nordatec.ssc.view.CameraDescriptionActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements View.OnClickListener {
    /**
     * This is the dialog dismissed on click.
     */
    public final AlertDialog alertDialog;
    /**
     * This dialog is read only for its Context in the permission check.
     */
    public final AlertDialog dialog;
    public final ActivityResultLauncher<String> requestPermission;
    public final CameraDescriptionActivity activity;

    public PermissionDialogClickListener(AlertDialog alertDialog, AlertDialog alertDialog2, ActivityResultLauncher<String> activityResultLauncher, CameraDescriptionActivity cameraDescriptionActivity) {
        this.alertDialog = alertDialog;
        this.dialog = alertDialog2;
        this.requestPermission = activityResultLauncher;
        this.activity = cameraDescriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CameraDescriptionActivity.DEFAULT_INDEX;
        ActivityResultLauncher<String> activityResultLauncher = this.requestPermission;
        // Kotlin's parameter check throws NullPointerException at click time if the launcher or
        // the activity is null.
        Intrinsics.checkNotNullParameter(activityResultLauncher, "$requestPermission");
        CameraDescriptionActivity cameraDescriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(cameraDescriptionActivity, "this$0");
        // Dismissal happens before the branch, so the dialog is gone whether the permission prompt
        // or the camera follows.
        this.alertDialog.dismiss();
        // Only a denied permission launches the permission request; a granted one opens the camera
        // directly.
        if (ContextCompat.checkSelfPermission(this.dialog.getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
            // This method does not open the camera after the user answers. That answer goes to the
            // launcher's own callback.
            activityResultLauncher.launch("android.permission.CAMERA");
        } else {
            cameraDescriptionActivity.openCamera();
        }
    }
}

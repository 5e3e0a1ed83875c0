package app.details.binding;

import android.app.AlertDialog;
import android.view.View;

import com.nordatec.ssc.view.CameraDescriptionActivity;

import common.Intrinsics;
import compat.ContextColors;

/**
 * Accept handler for the camera guidelines dialog. alertDialog is the one dismissed; dialog only
 * supplies the context for the permission check. CameraGuidelinesClickListener passes the same
 * instance for both.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final AlertDialog dialog;
    public final Intrinsics requestPermission;
    public final CameraDescriptionActivity activity;

    public PermissionDialogClickListener(AlertDialog alertDialog, AlertDialog alertDialog2, Intrinsics activityResultLauncher, CameraDescriptionActivity cameraDescriptionActivity) {
        this.alertDialog = alertDialog;
        this.dialog = alertDialog2;
        this.requestPermission = activityResultLauncher;
        this.activity = cameraDescriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CameraDescriptionActivity.DEFAULT_INDEX;
        Intrinsics activityResultLauncher = this.requestPermission;
        Intrinsics.checkNotNullParameter(activityResultLauncher, "$requestPermission");
        CameraDescriptionActivity cameraDescriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(cameraDescriptionActivity, "this$0");
        // Dismissed before either branch, so the dialog closes whether the camera opens or
        // permission is requested.
        this.alertDialog.dismiss();
        // Only a result of -1 launches the permission request; any other result opens the camera
        // directly.
        if (ContextColors.checkSelfPermission(this.dialog.getContext(), "android.permission.CAMERA") == -1) {
            activityResultLauncher.launch("android.permission.CAMERA");
        } else {
            cameraDescriptionActivity.openCamera();
        }
    }
}

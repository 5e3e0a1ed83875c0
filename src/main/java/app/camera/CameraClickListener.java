/*
 * Handles taps on the camera screen, with one listener per button told apart by index. The first
 * index-0 tap stores the frame in the fragment as Base64 JPEG and sets captureDone. The next tap
 * on that button reads the stored picture back to build the upload body. Capture-again clears
 * captureDone, so the button captures afresh.
 */
package app.camera;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

import databinding.CameraBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Click handler for CameraFragment's buttons. Index 0 captures the live frame, or uploads the
 * captured picture once there is one; 1 dismisses the camera; any other index captures again.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final CameraFragment fragment;
    public final int index;

    public CameraClickListener(CameraFragment fragment, int i) {
        this.fragment = fragment;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraFragment fragment = this.fragment;
        CameraBinding binding = fragment.binding;
        switch (this.index) {
            case 0:
                // captureDone alone decides between capturing and uploading, so one button does
                // both.
                if (!fragment.captureDone) {
                    // The picture is kept as Base64 JPEG until Upload is tapped.
                    Bitmap frame = binding.cameraView.getBitmap();
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                    // NO_WRAP leaves out line breaks, and the decode on upload uses the same flag,
                    // so the round trip gives back the same JPEG bytes.
                    fragment.capturedImage = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
                    fragment.captureDone = true;
                    binding.imagePreview.setImageBitmap(frame);
                    binding.imagePreview.setVisibility(View.VISIBLE);
                    binding.captureImage.setText("Upload");
                    binding.captureAgain.setVisibility(View.VISIBLE);
                    return;
                }
                // An error left by an earlier failed upload is hidden before the new attempt.
                binding.errorLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                RequestBody picture = RequestBody.create(Base64.decode(fragment.capturedImage, Base64.NO_WRAP), MediaType.get("image/jpeg"));
                // Arguments go in uploadTask's positional order, and reApply decides there which
                // upload task runs.
                fragment.getCameraViewModel().uploadTask(fragment.id, fragment.notificationId, fragment.args, fragment.reApply,
                        fragment.imagePath, picture);
                return;
            case 1:
                fragment.listener.onCameraDismissed();
                return;
            default:
                fragment.captureDone = false;
                fragment.resetViews();
                return;
        }
    }
}

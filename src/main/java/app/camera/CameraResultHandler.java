package app.camera;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer callback of CameraFragment. Kind 0 takes the upload state: true tells the host the
 * picture is in. Kind 1 takes the upload error and shows its text in error_layout.
 */
public final class CameraResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final CameraFragment fragment;
    public final int kind;

    public CameraResultHandler(CameraFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.binding.progressBar.setVisibility(View.GONE);
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(obj)) {
                this.fragment.listener.onImageUploaded();
            }
        } else {
            this.fragment.binding.errorText.setText((String) obj);
            this.fragment.binding.errorLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

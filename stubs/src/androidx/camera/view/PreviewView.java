package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/**
 * Stand-in for CameraX's PreviewView (no camera device can be had here): while a Preview streams
 * to it, getBitmap returns a plain grey frame; otherwise null, as the real view does.
 */
public final class PreviewView extends FrameLayout {
    private boolean streaming;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> streaming = request != null;
    }

    public Bitmap getBitmap() {
        if (!streaming) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }
}

package base;

import android.view.View;

/** View binding of activity_privacy_policy; contentView is its WebView. */
public final class LayoutBinding {
    public final View rootView;
    public final View progressBar2;
    public final View contentView;

    public LayoutBinding(View rootView, View progressBar2, View contentView, int layout, int flags) {
        this.rootView = rootView;
        this.progressBar2 = progressBar2;
        this.contentView = contentView;
    }
}

/*
 * Holds the privacy-policy screen's root, progress bar and web view as plain Views, so callers
 * cast each one to the type they need.
 */
package databinding;

import android.view.View;

/** View binding of activity_privacy_policy; webView is its WebView. */
public final class ActivityPrivacyPolicyBinding {
    public final View rootView;
    public final View progressBar2;
    public final View webView;

    public ActivityPrivacyPolicyBinding(View rootView, View progressBar2, View webView, int layout, int flags) {
        this.rootView = rootView;
        this.progressBar2 = progressBar2;
        this.webView = webView;
    }
}

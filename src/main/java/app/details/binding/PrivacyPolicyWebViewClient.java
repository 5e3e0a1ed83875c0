/*
 * Links page loading in a web view to the progress bar on the PrivacyPolicy screen. The bar is
 * shown when a page starts and hidden when it finishes, and each new page load repeats the cycle.
 */
package app.details.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.nordatec.ssc.view.PrivacyPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyWebViewClient extends WebViewClient {
    public final PrivacyPolicy policy;

    public PrivacyPolicyWebViewClient(PrivacyPolicy privacyPolicy) {
        this.policy = privacyPolicy;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // The base method runs first, so WebViewClient's default handling happens before the bar
        // changes.
        super.onPageFinished(webView, str);
        // The binding is fetched from the activity on every callback rather than held by this
        // client.
        ProgressBar progressBar2 = (ProgressBar) this.policy.getBinding().progressBar2;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar2");
        progressBar2.setVisibility(View.GONE);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // This mirrors onPageFinished, and the not-null check fails fast if the binding has no
        // progress bar.
        ProgressBar progressBar2 = (ProgressBar) this.policy.getBinding().progressBar2;
        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar2");
        progressBar2.setVisibility(View.VISIBLE);
    }
}

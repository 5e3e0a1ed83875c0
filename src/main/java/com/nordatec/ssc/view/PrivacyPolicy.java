/*
 * Shows a fixed web page in a WebView. onCreate builds the binding from a freshly inflated layout,
 * loads the page with JavaScript enabled and hands page events to a PrivacyPolicyWebViewClient;
 * getBinding is the checked accessor every later step reads the binding through.
 */
package com.nordatec.ssc.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityPrivacyPolicyBinding;
import androidx.appcompat.app.AppCompatActivity;

import com.nordatec.ssc.R;

import app.details.binding.PrivacyPolicyWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicy extends AppCompatActivity {
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_privacy_policy);
        // A second inflation of the same layout; the binding is built from this copy, and setting
        // its root as content below replaces the view set just above.
        final View rootView = this.getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // id tracks the last lookup so the exception at the end names the missing view.
        int id = R.id.progressBar2;
        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.webView;
            final WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                this.binding = new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, progressBar, webView, 29, 0);
                this.setContentView((ConstraintLayout) this.getBinding().rootView);
                ((WebView) this.getBinding().webView).loadUrl("https://commission.example/home/copyright-policies");
                final WebSettings settings = ((WebView) this.getBinding().webView).getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
                settings.setJavaScriptEnabled(true);
                ((WebView) this.getBinding().webView).setWebViewClient(new PrivacyPolicyWebViewClient(this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate has built the binding; it never
     * returns null.
     */
    public final ActivityPrivacyPolicyBinding getBinding() {
        final ActivityPrivacyPolicyBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

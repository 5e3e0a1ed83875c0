/*
 * Clears a login field's error state once its text changes: the message under the field is hidden
 * and the field gets its normal border back. Each instance has a variant that picks the field, 0
 * for username, 1 for password and any other value for captcha, and it reads the activity's
 * binding at the moment the text changes.
 */
package app.details.binding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.nordatec.ssc.R;
import com.nordatec.ssc.view.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.LoginBinding;
import androidx.core.content.ContextCompat;

/**
 * Undoes the two marks the login error handler sets on a field, a visible message and an error
 * border, for exactly one field.
 */
public final class ErrorClearWatcher implements TextWatcher {
    /**
     * Chosen at construction; any value other than 0 or 1 selects the captcha field.
     */
    public final int variant;
    public final LoginActivity activity;

    public ErrorClearWatcher(LoginActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Both earlier callbacks are empty; clearing waits until the edit is applied and runs on every
     * change, even when the text is deleted to empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Hides the error of the edited field and restores its normal border.
    @Override
    public final void afterTextChanged(Editable s) {
        Drawable border;
        if (this.variant != 0) {
            if (this.variant != 1) {
                LoginBinding loginBinding = this.activity.binding;
                LoginBinding loginBinding2 = null;
                if (loginBinding == null) {
                    // Throws UninitializedPropertyAccessException, so the null assignment after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                TextView textView = loginBinding.captchaErrorText;
                // GONE removes the message from the layout instead of only hiding it.
                textView.setVisibility(View.GONE);
                LoginBinding loginBinding3 = this.activity.binding;
                if (loginBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding2 = loginBinding3;
                }
                // The normal border replaces whatever background the field had, including the
                // error border set when validation failed.
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_border);
                loginBinding2.captchaEditText.setBackground(border);
            } else {
                LoginBinding loginBinding = this.activity.binding;
                LoginBinding loginBinding4 = null;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                TextView textView = loginBinding.passwordErrorText;
                textView.setVisibility(View.GONE);
                LoginBinding loginBinding5 = this.activity.binding;
                if (loginBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding4 = loginBinding5;
                }
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_border);
                loginBinding4.passwordEditText.setBackground(border);
            }
        } else {
            LoginBinding loginBinding = this.activity.binding;
            LoginBinding loginBinding6 = null;
            if (loginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loginBinding = null;
            }
            TextView textView = loginBinding.usernameErrorText;
            textView.setVisibility(View.GONE);
            LoginBinding loginBinding7 = this.activity.binding;
            if (loginBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                loginBinding6 = loginBinding7;
            }
            border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_border);
            loginBinding6.usernameEditText.setBackground(border);
        }
    }
}

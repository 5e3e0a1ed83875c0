/*
 * Updates the login screen after a login attempt or a validation pass, acting as a one-argument
 * Kotlin function. Variant 0 takes the error message of a failed login, hides the progress bar and
 * shows the message under either the username or the password field with an error border. Any
 * other variant takes a boolean: when true it first shows a privacy policy dialog, then it marks
 * each field the activity's view model reports as empty or mismatched. ErrorClearWatcher reverses
 * these marks for one field at a time.
 */
package app.details.binding;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.nordatec.ssc.R;
import com.nordatec.ssc.view.LoginActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import databinding.LoginBinding;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so Kotlin code can call it as a one-argument function.
 */
public final class LoginErrorHandler extends Lambda implements Function1 {
    /**
     * 0 selects the login error path; every other value selects the validation path and expects a
     * Boolean argument.
     */
    public final int variant;
    public final LoginActivity activity;

    public LoginErrorHandler(LoginActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    // Variant 0 shows a login error message; any other variant shows the privacy popup when asked
    // and marks the fields the validation flagged.
    @Override
    public final Object invoke(Object obj) {
        String it;
        Drawable border;
        if (this.variant != 0) {
            // Unboxing means a null argument throws NullPointerException before anything is shown.
            boolean showPrivacyPopUp = (Boolean) obj;
            if (showPrivacyPopUp) {
                int flag = LoginActivity.DEFAULT_FLAG;
                // Inflated without a parent, so the dialog that receives it sets its layout.
                View popupView = this.activity.getLayoutInflater().inflate(R.layout.pop_up_privacy_policy, null);
                TextView textView = (TextView)popupView.findViewById(R.id.textViewMessage);
                // The message view gets its own click listener, built with variant 2 of the login
                // click listener.
                textView.setOnClickListener(new LoginClickListener(this.activity, 2));
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setView(popupView);
                builder.setTitle("Accept Privacy Policy");
                // Accepting is handled by the login dialog listener and rejecting by a listener
                // built with variant 0; either button closes the dialog.
                builder.setPositiveButton("Accept", new LoginDialogClickListener(this.activity, 0));
                builder.setNegativeButton("Reject", new NoOpDialogClickListener(0));
                // show builds and displays the dialog at once and does not wait for a choice, so
                // the field checks below run while it is open.
                builder.show();
            }
            // The field checks run whether or not the popup was shown.
            int flag = LoginActivity.DEFAULT_FLAG;
            // Each flag is checked on its own, so several fields can be marked in one call; a
            // false flag leaves its field as it was and does not clear an earlier mark.
            if (this.activity.getViewModel().usernameEmpty) {
                LoginBinding loginBinding = this.activity.binding;
                LoginBinding loginBinding2 = null;
                if (loginBinding == null) {
                    // Throws UninitializedPropertyAccessException; the null assignments after such
                    // calls are never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                TextView textView = loginBinding.usernameErrorText;
                textView.setVisibility(View.VISIBLE);
                LoginBinding loginBinding3 = this.activity.binding;
                if (loginBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding3 = null;
                }
                loginBinding3.usernameErrorText.setText("Enter Username");
                LoginBinding loginBinding4 = this.activity.binding;
                if (loginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding2 = loginBinding4;
                }
                // The error border replaces the field's background, the same background
                // ErrorClearWatcher later resets to the normal border.
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_error_border);
                loginBinding2.usernameEditText.setBackground(border);
            }
            if (this.activity.getViewModel().passwordEmpty) {
                LoginBinding loginBinding = this.activity.binding;
                LoginBinding loginBinding5 = null;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                TextView textView = loginBinding.passwordErrorText;
                textView.setVisibility(View.VISIBLE);
                LoginBinding loginBinding6 = this.activity.binding;
                if (loginBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding6 = null;
                }
                // Setting the text matters because variant 0 writes failed-login messages into
                // this same view; without it an earlier message would show again.
                loginBinding6.passwordErrorText.setText("Enter Password");
                LoginBinding loginBinding7 = this.activity.binding;
                if (loginBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding5 = loginBinding7;
                }
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_error_border);
                loginBinding5.passwordEditText.setBackground(border);
            }
            // Empty and mismatch share the captcha message view. If both flags are true, this
            // block writes "Missing Captcha" and the next one overwrites it, so "Incorrect
            // Captcha" is what the user sees.
            if (this.activity.getViewModel().captchaEmpty) {
                LoginBinding loginBinding = this.activity.binding;
                LoginBinding loginBinding8 = null;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                TextView textView = loginBinding.captchaErrorText;
                textView.setVisibility(View.VISIBLE);
                LoginBinding loginBinding9 = this.activity.binding;
                if (loginBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding9 = null;
                }
                loginBinding9.captchaErrorText.setText("Missing Captcha");
                LoginBinding loginBinding10 = this.activity.binding;
                if (loginBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding8 = loginBinding10;
                }
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_error_border);
                loginBinding8.captchaEditText.setBackground(border);
            }
            if (this.activity.getViewModel().captchaMismatch) {
                LoginBinding loginBinding = this.activity.binding;
                LoginBinding loginBinding11 = null;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                TextView textView = loginBinding.captchaErrorText;
                textView.setVisibility(View.VISIBLE);
                LoginBinding loginBinding12 = this.activity.binding;
                if (loginBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding12 = null;
                }
                loginBinding12.captchaErrorText.setText("Incorrect Captcha");
                LoginBinding loginBinding13 = this.activity.binding;
                if (loginBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding11 = loginBinding13;
                }
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_error_border);
                loginBinding11.captchaEditText.setBackground(border);
            }
        } else {
            // A non-String argument fails this cast with ClassCastException.
            it = (String)obj;
            LoginBinding loginBinding = this.activity.binding;
            LoginBinding loginBinding14 = null;
            if (loginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loginBinding = null;
            }
            // The spinner is hidden before the message is placed, whatever the message says.
            loginBinding.loginProgressBar.setVisibility(View.GONE);
            // Only the exact text "Invalid Username" goes under the username field; any other
            // message, null included, is shown under the password field.
            if (Intrinsics.areEqual(it, "Invalid Username")) {
                LoginBinding loginBinding15 = this.activity.binding;
                if (loginBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding15 = null;
                }
                TextView textView = loginBinding15.usernameErrorText;
                textView.setVisibility(View.VISIBLE);
                LoginBinding loginBinding16 = this.activity.binding;
                if (loginBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding16 = null;
                }
                loginBinding16.usernameErrorText.setText(it);
                LoginBinding loginBinding17 = this.activity.binding;
                if (loginBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding14 = loginBinding17;
                }
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_error_border);
                loginBinding14.usernameEditText.setBackground(border);
            } else {
                LoginBinding loginBinding18 = this.activity.binding;
                if (loginBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding18 = null;
                }
                TextView textView = loginBinding18.passwordErrorText;
                textView.setVisibility(View.VISIBLE);
                LoginBinding loginBinding19 = this.activity.binding;
                if (loginBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding19 = null;
                }
                loginBinding19.passwordErrorText.setText(it);
                LoginBinding loginBinding20 = this.activity.binding;
                if (loginBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    loginBinding14 = loginBinding20;
                }
                border = ContextCompat.getDrawable(this.activity, R.drawable.edittext_error_border);
                loginBinding14.passwordEditText.setBackground(border);
            }
        }
        // Unit is returned on every path, as a Kotlin function with no result must return a value.
        return Unit.INSTANCE;
    }
}

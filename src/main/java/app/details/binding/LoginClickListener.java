/*
 * Handles clicks on the login screen, with kind choosing the action: 0 checks the form, 1 asks the
 * activity for a new captcha, and any other value opens the privacy policy screen. The check reads
 * the username, password and captcha fields from the activity's binding, sets per-field error
 * flags on the LoginViewModel, then posts the overall result to the model's loginState LiveData
 * for observers to act on.
 */
package app.details.binding;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import databinding.LoginBinding;

import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.PrivacyPolicy;
import com.nordatec.ssc.viewModel.LoginViewModel;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which of the login screen's click handlers this listener runs.
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LoginActivity loginActivity = this.activity;
        switch (kind) {
            case 0: {
                // Validates the form and publishes whether login may proceed.
                LoginBinding binding = loginActivity.binding;
                String username = binding.usernameEditText.getText().toString();
                LoginBinding passwordBinding = loginActivity.binding;
                String password = String.valueOf(passwordBinding.passwordEditText.getText());
                LoginBinding captchaBinding = loginActivity.binding;
                String captchaText = captchaBinding.captchaEditText.getText().toString();
                LoginViewModel model = loginActivity.getViewModel();
                // The activity's captchaText field is the expected value the typed captcha is
                // compared against.
                String randomString = loginActivity.captchaText;
                // All four flags are cleared first so errors from an earlier click do not linger
                // once a field has been corrected.
                model.usernameEmpty = false;
                model.passwordEmpty = false;
                model.captchaEmpty = false;
                model.captchaMismatch = false;
                if (username.length() == 0) {
                    model.usernameEmpty = true;
                }
                if (password.length() == 0) {
                    model.passwordEmpty = true;
                }
                if (captchaText.length() == 0) {
                    model.captchaEmpty = true;
                }
                // Mismatch is raised only for non-empty input, so a blank captcha is reported as
                // empty rather than as mismatched.
                if (!captchaText.equals(randomString) && captchaText.length() > 0) {
                    model.captchaMismatch = true;
                }
                boolean hasUsername = username.length() > 0;
                MutableLiveData formValid = model.loginState;
                // The comparison is exact and case-sensitive; for example username "a", password
                // "b" and captcha "X7" against an expected "x7" sets captchaMismatch and posts
                // FALSE.
                if (hasUsername && password.length() > 0 && captchaText.equals(randomString)) {
                    // setValue must run on the main thread, which holds for a click callback.
                    formValid.setValue(Boolean.TRUE);
                } else {
                    formValid.setValue(Boolean.FALSE);
                }
                return;
            }
            case 1:
                loginActivity.generateCaptcha();
                return;
            default:
                loginActivity.startActivity(new Intent(loginActivity, PrivacyPolicy.class));
                return;
        }
    }
}

/*
 * Stores the login screen's views as the caller passes them, with no lookup or null check. Each
 * input has its own error text next to it in the fields: username, password and captcha. A
 * separate button regenerates the captcha, and a progress bar goes with the login button.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of activity_login. */
public final class LoginBinding {
    public final ConstraintLayout rootView;
    public final EditText captchaEditText;
    public final TextView captchaErrorText;
    public final MaterialButton generateCaptcha;
    public final ProgressBar loginProgressBar;
    public final TextInputEditText passwordEditText;
    public final TextView passwordErrorText;
    public final EditText usernameEditText;
    public final TextView usernameErrorText;
    public final Button validateAndLogin;

    /**
     * After rootView, the parameters follow the alphabetical order of the field names, from
     * captchaEditText to validateAndLogin. Five are TextViews or EditTexts in a row, so a swapped
     * argument compiles and shows an error beside the wrong input.
     */
    public LoginBinding(ConstraintLayout rootView, EditText captchaEditText, TextView captchaErrorText,
            MaterialButton generateCaptcha, ProgressBar loginProgressBar, TextInputEditText passwordEditText,
            TextView passwordErrorText, EditText usernameEditText, TextView usernameErrorText, Button validateAndLogin) {
        this.rootView = rootView;
        this.captchaEditText = captchaEditText;
        this.captchaErrorText = captchaErrorText;
        this.generateCaptcha = generateCaptcha;
        this.loginProgressBar = loginProgressBar;
        this.passwordEditText = passwordEditText;
        this.passwordErrorText = passwordErrorText;
        this.usernameEditText = usernameEditText;
        this.usernameErrorText = usernameErrorText;
        this.validateAndLogin = validateAndLogin;
    }
}

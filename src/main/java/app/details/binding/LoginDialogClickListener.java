package app.details.binding;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import databinding.LoginBinding;

import com.nordatec.ssc.model.login.LoginRequest;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.OnBoardingActivity;
import com.nordatec.ssc.view.UserDetails;
import com.nordatec.ssc.viewModel.LoginViewModel;

import androidx.appcompat.app.AppCompatActivity;
import app.tasks.LoginCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * This is the confirm-button handler for the login and logout dialogs. The owner must be a
 * LoginActivity for kind 0 and a UserDetails otherwise, or the cast throws ClassCastException.
 */
public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    // 0: confirm login on the login screen, otherwise: confirm logout on the user details screen.
    public final int kind;
    public final AppCompatActivity owner;

    public LoginDialogClickListener(AppCompatActivity baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        AppCompatActivity baseActivity = this.owner;
        switch (kind) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                LoginBinding binding = loginActivity.binding;
                View progressBar = binding.loginProgressBar;
                // The progress bar is shown before the request starts, and nothing here hides it
                // again.
                progressBar.setVisibility(View.VISIBLE);
                LoginViewModel model = loginActivity.getViewModel();
                LoginBinding usernameBinding = loginActivity.binding;
                // Both credentials go through encryptAes before the LoginRequest is built;
                // only the encoded values are sent.
                String username = loginActivity.encryptAes(usernameBinding.usernameEditText.getText().toString());
                LoginBinding passwordBinding = loginActivity.binding;
                String password = loginActivity.encryptAes(String.valueOf(passwordBinding.passwordEditText.getText()));
                LoginRequest request = new LoginRequest(username, password);
                // Runs the login request in the view model's coroutine scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(model, request, null));
                return;
            }
            default: {
                UserDetails userDetails = (UserDetails) baseActivity;
                // The login state and user data are cleared before navigating, so the onboarding
                // screen starts from a logged-out session.
                userDetails.getSharedPreference().setLoginState("logout");
                userDetails.getSharedPreference().setUserData(null);
                userDetails.startActivity(new Intent(userDetails, OnBoardingActivity.class));
                // Finishing removes the user details screen, so Back from onboarding does not
                // return to it.
                userDetails.finish();
                return;
            }
        }
    }
}

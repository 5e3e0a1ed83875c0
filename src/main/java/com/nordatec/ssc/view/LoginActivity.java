package com.nordatec.ssc.view;

import databinding.LoginBinding;

import android.util.Base64;

import androidx.lifecycle.ViewModelLazy;

import c7.p_2;

import com.nordatec.ssc.R;
import com.nordatec.ssc.viewModel.LoginViewModel;

import app.details.binding.CreationExtrasSupplier;
import app.details.binding.ErrorClearWatcher;
import app.details.binding.FunctionObserver;
import app.details.binding.InjectableActivity;
import app.details.binding.LoginClickListener;
import app.details.binding.LoginErrorHandler;
import app.details.binding.LoginResponseHandler;
import app.details.binding.ViewModelSupplier;

import f7.c_2;

import i7.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;

import s4.l1_2;

import s6.l_2;
import s6.n_2;

import storage.PreferenceStore;

import y.f_2;

public final class LoginActivity extends InjectableActivity {
    public static final int DEFAULT_ID = 0;
    public String captchaText;
    public final ViewModelLazy viewModelDelegate;
    public LoginBinding binding;
    public PreferenceStore sharedPreference;
    public String savedValue = "";

    public LoginActivity() {
        super(3);
        this.viewModelDelegate = new ViewModelLazy(p_2.a(LoginViewModel.class),
                new ViewModelSupplier(LoginActivity.this, 7),
                new ViewModelSupplier(LoginActivity.this, 6),
                new CreationExtrasSupplier(LoginActivity.this, 3)
        );
    }

    public final PreferenceStore getSharedPreference() {
        return this.sharedPreference;
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    public final void generateCaptcha() {
        c_2 lowerCase = new c_2('a', 'z');
        c_2 upperCase = new c_2('A', 'Z');
        ArrayList letters;
        if ((Object) lowerCase instanceof Collection) {
            letters = n_2.G(upperCase, (Collection) (Object) lowerCase);
        } else {
            letters = new ArrayList<>();
            l_2.A(lowerCase, letters);
            l_2.A(upperCase, letters);
        }
        List alphaNumeric = n_2.G(new c_2('0', '9'), letters);
        // Leave out characters that are easy to misread
        List safeChars = new ArrayList();
        for (Object element : alphaNumeric) {
            Character character = (Character) element;
            if (!l1_2.o(new Character[]{'I', 'l', 'o'}).contains(character)) {
                safeChars.add(element);
            }
        }
        List captchaChars = new ArrayList(5);
        for (int i = 0; i < 5; i++) {
            d7.c_2 random = d7.d_2.N;
            if (safeChars.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            captchaChars.add((Character) safeChars.get(random.b(safeChars.size())));
        }
        this.captchaText = n_2.F(captchaChars, "", null, null, null, 62);
        LoginBinding loginBinding = this.binding;
        loginBinding.generateCaptcha.setText(this.captchaText);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        android.view.View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        int i = R.id.captcha_editText;
        android.widget.EditText editText = (android.widget.EditText) f_2.m(view, R.id.captcha_editText);
        if (editText != null) {
            i = R.id.captcha_errorText;
            android.widget.TextView textView = (android.widget.TextView) f_2.m(view, R.id.captcha_errorText);
            if (textView != null) {
                i = R.id.generateCaptcha;
                com.google.android.material.button.MaterialButton materialButton = (com.google.android.material.button.MaterialButton) f_2.m(view, R.id.generateCaptcha);
                if (materialButton != null) {
                    i = R.id.loginProgressBar;
                    android.widget.ProgressBar progressBar = (android.widget.ProgressBar) f_2.m(view, R.id.loginProgressBar);
                    if (progressBar != null) {
                        i = R.id.logoOnBoard;
                        android.widget.ImageView imageView = (android.widget.ImageView) f_2.m(view, R.id.logoOnBoard);
                        if (imageView != null) {
                            i = R.id.password_editText;
                            com.google.android.material.textfield.TextInputEditText textInputEditText = (com.google.android.material.textfield.TextInputEditText) f_2.m(view, R.id.password_editText);
                            if (textInputEditText != null) {
                                i = R.id.password_editText_parent;
                                com.google.android.material.textfield.TextInputLayout textInputLayout = (com.google.android.material.textfield.TextInputLayout) f_2.m(view, R.id.password_editText_parent);
                                if (textInputLayout != null) {
                                    i = R.id.password_errorText;
                                    android.widget.TextView textView2 = (android.widget.TextView) f_2.m(view, R.id.password_errorText);
                                    if (textView2 != null) {
                                        i = R.id.password_textView;
                                        android.widget.TextView textView3 = (android.widget.TextView) f_2.m(view, R.id.password_textView);
                                        if (textView3 != null) {
                                            i = R.id.textView;
                                            android.widget.TextView titleView = (android.widget.TextView) f_2.m(view, R.id.textView);
                                            if (titleView != null) {
                                                i = R.id.textView2;
                                                android.widget.TextView subTitleView = (android.widget.TextView) f_2.m(view, R.id.textView2);
                                                if (subTitleView != null) {
                                                    i = R.id.username_editText;
                                                    android.widget.EditText editText2 = (android.widget.EditText) f_2.m(view, R.id.username_editText);
                                                    if (editText2 != null) {
                                                        i = R.id.username_errorText;
                                                        android.widget.TextView textView4 = (android.widget.TextView) f_2.m(view, R.id.username_errorText);
                                                        if (textView4 != null) {
                                                            i = R.id.username_textView;
                                                            android.widget.TextView textView5 = (android.widget.TextView) f_2.m(view, R.id.username_textView);
                                                            if (textView5 != null) {
                                                                i = R.id.validateAndLogin;
                                                                android.widget.Button button = (android.widget.Button) f_2.m(view, R.id.validateAndLogin);
                                                                if (button != null) {
                                                                    this.binding = new LoginBinding(
                                                                            (androidx.constraintlayout.widget.ConstraintLayout) view, editText, textView, materialButton, progressBar, textInputEditText, textView2, editText2, textView4, button
                                                                    );

                                                                    setContentView(view);

                                                                    generateCaptcha();

                                                                    LoginBinding loginBinding = this.binding;
                                                                    loginBinding.validateAndLogin.setOnClickListener(new LoginClickListener(this, 0));

                                                                    LoginBinding loginBinding2 = this.binding;
                                                                    loginBinding2.generateCaptcha.setOnClickListener(new LoginClickListener(this, 1));

                                                                    getViewModel().loginResult.observe(this, new FunctionObserver(new LoginResponseHandler(this), 3));
                                                                    getViewModel().loginMessage.observe(this, new FunctionObserver(new LoginErrorHandler(this, 0), 3));
                                                                    getViewModel().loginState.observe(this, new FunctionObserver(new LoginErrorHandler(this, 1), 3));

                                                                    LoginBinding loginBinding3 = this.binding;
                                                                    loginBinding3.usernameEditText.addTextChangedListener(new ErrorClearWatcher(this, 0));
                                                                    LoginBinding loginBinding4 = this.binding;
                                                                    loginBinding4.passwordEditText.addTextChangedListener(new ErrorClearWatcher(this, 1));
                                                                    LoginBinding loginBinding5 = this.binding;
                                                                    loginBinding5.captchaEditText.addTextChangedListener(new ErrorClearWatcher(this, 2));

                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // AES/CBC with a zero IV, result encoded as Base64 without line wraps
    public final String encryptAes(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec("REPLACE_WITH_YOUR_32_BYTE_AESKEY".getBytes(a_2.a), "AES");
            byte[] iv = new byte[16];
            javax.crypto.spec.IvParameterSpec ivParameterSpec = new javax.crypto.spec.IvParameterSpec(iv);
            cipher.init(1, keySpec, ivParameterSpec);
            byte[] encryptedBytes = cipher.doFinal(text.getBytes(a_2.a));
            String encodeToString = Base64.encodeToString(encryptedBytes, 2);
            return encodeToString;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

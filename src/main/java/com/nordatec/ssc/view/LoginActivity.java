/*
 * Runs the login screen. onCreate inflates the layout, confirms that each required child view
 * exists, builds a LoginBinding, shows a random five-character captcha, and connects click
 * listeners, text watchers and observers to a lazily created LoginViewModel. generateCaptcha keeps
 * the current code in captchaText and writes it to the binding, so binding must be set before it
 * runs. encryptAes is a separate helper that AES-encrypts a string and returns Base64, rethrowing
 * any crypto failure as an unchecked exception.
 */
package com.nordatec.ssc.view;

import databinding.LoginBinding;

import android.util.Base64;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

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

import kotlin.ranges.CharRange;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import storage.PreferenceStore;

import androidx.viewbinding.ViewBindings;

public final class LoginActivity extends InjectableActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the captcha currently shown. It stays null until onCreate first calls generateCaptcha
     * and is replaced on each later call.
     */
    public String captchaText;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Null until onCreate builds it from the inflated view, so any code that reads it before
     * onCreate fails.
     */
    public LoginBinding binding;
    public PreferenceStore sharedPreference;
    public String pendingText = "";

    public LoginActivity() {
        super(3);
        // The view model is not created here: ViewModelLazy receives the class plus producers for
        // the store, the factory and the creation extras, and resolves the instance on the first
        // getValue call in getViewModel.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelSupplier(LoginActivity.this, 7),
                new ViewModelSupplier(LoginActivity.this, 6),
                new CreationExtrasSupplier(LoginActivity.this, 3)
        );
    }

    public final PreferenceStore getSharedPreference() {
        return this.sharedPreference;
    }

    public final LoginViewModel getViewModel() {
        // Every call returns the same cached instance, which ViewModelLazy keeps tied to the
        // activity's ViewModelStore.
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    public final void generateCaptcha() {
        CharRange lowerCase = new CharRange('a', 'z');
        CharRange upperCase = new CharRange('A', 'Z');
        ArrayList letters;
        // CharRange is an Iterable, so either branch produces the same list: a–z followed by A–Z,
        // 52 characters.
        if ((Object) lowerCase instanceof Collection) {
            letters = (ArrayList) CollectionsKt.plus((Collection) (Object) lowerCase, upperCase);
        } else {
            letters = new ArrayList<>();
            CollectionsKt.addAll(letters, lowerCase);
            CollectionsKt.addAll(letters, upperCase);
        }
        // Appending the digits brings the pool to 26 + 26 + 10 = 62 characters.
        List alphaNumeric = CollectionsKt.plus(letters, new CharRange('0', '9'));
        // Leave out characters that are easy to misread
        List safeChars = new ArrayList();
        for (Object element : alphaNumeric) {
            Character character = (Character) element;
            // Only uppercase I, lowercase l and lowercase o are dropped, while O, 0 and 1 remain.
            // That leaves 62 − 3 = 59 characters. The set is rebuilt for each element.
            if (!SetsKt.setOf(new Character[]{'I', 'l', 'o'}).contains(character)) {
                safeChars.add(element);
            }
        }
        List captchaChars = new ArrayList(5);
        // Each of the five picks is independent and uniform, and repeats are allowed, so there are
        // 59^5 = 714,924,299 possible codes.
        for (int i = 0; i < 5; i++) {
            Random random = Random.Default;
            // With 59 candidates this guard never fires today. It only matters if the filters
            // above are changed to exclude everything.
            if (safeChars.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            captchaChars.add((Character) safeChars.get(random.nextInt(safeChars.size())));
        }
        // The empty separator, prefix and postfix with limit −1 join the characters into a plain
        // string such as "aB3xZ". The "..." truncation marker is never used.
        this.captchaText = CollectionsKt.joinToString(captchaChars, "", "", "", -1, "...", null);
        LoginBinding loginBinding = this.binding;
        // Uses binding without a null check, which is why onCreate calls this only after assigning
        // binding.
        loginBinding.generateCaptcha.setText(this.captchaText);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is built by hand: each child is looked up by ID, and a missing one drops
        // straight to the exception at the end.
        android.view.View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // i always holds the ID currently being looked up. If that lookup returns null, the final
        // throw names it; for example, a layout without password_editText produces "Missing
        // required view with ID: …password_editText".
        int i = R.id.captcha_editText;
        android.widget.EditText editText = (android.widget.EditText) ViewBindings.findChildViewById(view, R.id.captcha_editText);
        if (editText != null) {
            i = R.id.captcha_errorText;
            android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.captcha_errorText);
            if (textView != null) {
                i = R.id.generateCaptcha;
                com.google.android.material.button.MaterialButton materialButton = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(view, R.id.generateCaptcha);
                if (materialButton != null) {
                    i = R.id.loginProgressBar;
                    android.widget.ProgressBar progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(view, R.id.loginProgressBar);
                    if (progressBar != null) {
                        i = R.id.logoOnBoard;
                        // The logo, the password layout, the labels and the two title views are
                        // checked only for presence and are not passed into LoginBinding.
                        android.widget.ImageView imageView = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.logoOnBoard);
                        if (imageView != null) {
                            i = R.id.password_editText;
                            com.google.android.material.textfield.TextInputEditText textInputEditText = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_editText);
                            if (textInputEditText != null) {
                                i = R.id.password_editText_parent;
                                com.google.android.material.textfield.TextInputLayout textInputLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_editText_parent);
                                if (textInputLayout != null) {
                                    i = R.id.password_errorText;
                                    android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.password_errorText);
                                    if (textView2 != null) {
                                        i = R.id.password_textView;
                                        android.widget.TextView textView3 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.password_textView);
                                        if (textView3 != null) {
                                            i = R.id.textView;
                                            android.widget.TextView titleView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                            if (titleView != null) {
                                                i = R.id.textView2;
                                                android.widget.TextView subTitleView = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                if (subTitleView != null) {
                                                    i = R.id.username_editText;
                                                    android.widget.EditText editText2 = (android.widget.EditText) ViewBindings.findChildViewById(view, R.id.username_editText);
                                                    if (editText2 != null) {
                                                        i = R.id.username_errorText;
                                                        android.widget.TextView textView4 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.username_errorText);
                                                        if (textView4 != null) {
                                                            i = R.id.username_textView;
                                                            android.widget.TextView textView5 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.username_textView);
                                                            if (textView5 != null) {
                                                                i = R.id.validateAndLogin;
                                                                android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.validateAndLogin);
                                                                if (button != null) {
                                                                    // Only the views the screen later uses go into the
                                                                    // binding, with the inflated root cast to
                                                                    // ConstraintLayout. The cast fails if the layout's
                                                                    // root is a different type.
                                                                    this.binding = new LoginBinding(
                                                                            (androidx.constraintlayout.widget.ConstraintLayout) view, editText, textView, materialButton, progressBar, textInputEditText, textView2, editText2, textView4, button
                                                                    );

                                                                    setContentView(view);

                                                                    // Must come after binding is assigned, because
                                                                    // generateCaptcha writes into
                                                                    // binding.generateCaptcha.
                                                                    generateCaptcha();

                                                                    LoginBinding loginBinding = this.binding;
                                                                    loginBinding.validateAndLogin.setOnClickListener(new LoginClickListener(this, 0));

                                                                    LoginBinding loginBinding2 = this.binding;
                                                                    // The captcha button also gets a LoginClickListener,
                                                                    // built with a different integer than the login
                                                                    // button's.
                                                                    loginBinding2.generateCaptcha.setOnClickListener(new LoginClickListener(this, 1));

                                                                    // Each LiveData is observed with this activity as
                                                                    // lifecycle owner, so the handlers run only while
                                                                    // the activity is at least started and are removed
                                                                    // when it is destroyed.
                                                                    getViewModel().loginResult.observe(this, new FunctionObserver(new LoginResponseHandler(this), 3));
                                                                    getViewModel().loginMessage.observe(this, new FunctionObserver(new LoginErrorHandler(this, 0), 3));
                                                                    getViewModel().loginState.observe(this, new FunctionObserver(new LoginErrorHandler(this, 1), 3));

                                                                    LoginBinding loginBinding3 = this.binding;
                                                                    // Each input field gets its own ErrorClearWatcher,
                                                                    // created with a distinct index.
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
        // Reached only when a lookup returned null. getResourceName turns the stored ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // AES/CBC with a zero IV, result encoded as Base64 without line wraps
    public final String encryptAes(String text) {
        try {
            // PKCS5 padding extends the UTF-8 bytes to the next multiple of 16, and an input that
            // is already aligned gets a full extra block.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes are the UTF-8 encoding of the literal. Their length selects AES-128,
            // -192 or -256, and any other length makes init throw.
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec("REPLACE_WITH_YOUR_32_BYTE_AESKEY".getBytes(Charsets.UTF_8), "AES");
            // The IV must be exactly 16 bytes, the AES block size, for CBC to accept it.
            byte[] iv = new byte[16];
            javax.crypto.spec.IvParameterSpec ivParameterSpec = new javax.crypto.spec.IvParameterSpec(iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, keySpec, ivParameterSpec);
            // Example: "hello" is 5 bytes, padded to one 16-byte block, which becomes 24 Base64
            // characters. A 16-byte input becomes 32 bytes, which becomes 44 characters.
            byte[] encryptedBytes = cipher.doFinal(text.getBytes(Charsets.UTF_8));
            String encodeToString = Base64.encodeToString(encryptedBytes, 2);
            return encodeToString;
        } catch (Throwable th) {
            // Catches everything, including checked crypto exceptions, and rethrows the original
            // object unchanged, so callers see the real exception type without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler accepts throwing a checked Throwable
        // here. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}

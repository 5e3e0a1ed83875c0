/*
 * Handles the login response: the progress bar is hidden for any status, and only status code
 * "200" leads further. On success it records the login state and username, keeps the token on the
 * activity and in preferences, decodes the second dot-separated part of the token as URL-safe
 * Base64 JSON, stores its expiry as formatted text and its userId, and then replaces the login
 * screen with the main screen. Any exception escaping these steps is rethrown from invoke.
 */
package app.details.binding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import com.nordatec.ssc.model.login.LoginResponse;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.MainActivity;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.json.JSONObject;

import analytics.AnalyticsManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import databinding.LoginBinding;
import storage.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    // On a successful login, stores the session token plus the expiry and user id read from its payload,
    // then opens the main screen.
    @Override
    public final Object invoke(Object obj) {
        try {
            // A response of another type fails this cast; like any other failure here it is
            // rethrown from invoke.
            LoginResponse response = (LoginResponse)obj;
            LoginBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The spinner is hidden for every status, and any other status leaves
            // the user on this screen.
            binding.loginProgressBar.setVisibility(View.GONE);
            // The status is compared as text, so only the exact string "200" counts, and a null
            // status fails the test.
            if (Intrinsics.areEqual(response.getStatusCode(), "200")) {
                // Login state, username and token are written before the token is decoded, so a
                // decoding failure leaves them stored while expiry, user id and navigation are
                // skipped.
                this.activity.getSharedPreference().saveLoginState("loggedIn");
                PreferenceStore preferenceStore = this.activity.getSharedPreference();
                LoginBinding loginBinding = this.activity.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }
                preferenceStore.saveUsername(loginBinding.usernameEditText.getText().toString());
                LoginResponse.Data data = response.getData();
                LoginActivity loginActivity = this.activity;
                // String.valueOf turns a missing data object or token into the text "null", which
                // has no second part and fails at the index below.
                loginActivity.pendingText = String.valueOf(data != null ? data.getToken() : null);
                SharedPreferences.Editor tokenEditor = ((SharedPreferences) loginActivity.getSharedPreference().tokenPrefs).edit();
                tokenEditor.putString("token", loginActivity.pendingText);
                tokenEditor.apply();
                String token = loginActivity.pendingText;
                try {
                    // Lets the UnsupportedEncodingException handler below compile; nothing here raises it.
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    // Splits on a literal dot; "h.p.s" gives h, p and s, and the part read below
                    // is p.
                    List<String> strList = new Regex("\\.").split(token, 0);
                    // Drops trailing empty parts of the split token.
                    Collection collection = CollectionsKt.emptyList();
                    if (!strList.isEmpty()) {
                        ListIterator<String> iterator = strList.listIterator(strList.size());
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().length() != 0) {
                                // After previous returns the element at index k, nextIndex is k,
                                // so k + 1 items are kept. For ["h", "p", ""] the loop skips the
                                // empty last item, stops at "p" with k = 1 and keeps two items. If
                                // every part is empty, the empty list remains.
                                collection = CollectionsKt.take(strList, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] stringArray = (String[])collection.toArray(new String[0]);
                    // Fewer than two parts throws ArrayIndexOutOfBoundsException here.
                    String strEncoded = stringArray[1];
                    // URL_SAFE decodes the alphabet that uses '-' and '_'; malformed input throws
                    // IllegalArgumentException.
                    byte[] toByteArray = Base64.decode(strEncoded, Base64.URL_SAFE);
                    String DataDecoded = new String(toByteArray, Charsets.UTF_8);
                    String otrId = new JSONObject(DataDecoded).getString("userId");
                    // exp is read as text in seconds and multiplied by 1000 because Date takes
                    // milliseconds; an exp of "5" gives 5000 ms. Text that is not a whole number
                    // throws NumberFormatException.
                    long timestamp = Long.parseLong(new JSONObject(DataDecoded).getString("exp")) * 1000L;
                    Date date = new Date(timestamp);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                    String DateExpiry = null;
                    try {
                        // On a format failure the exception is recorded and an empty string is
                        // stored, so login continues.
                        DateExpiry = dateFormat.format(date);
                    }
                    catch (Exception e) {
                        AnalyticsManager.getInstance().recordException(e);
                        DateExpiry = "";
                    }
                    SharedPreferences.Editor expiryEditor = ((SharedPreferences) loginActivity.getSharedPreference().expiryPrefs).edit();
                    expiryEditor.putString("exp_date", DateExpiry);
                    expiryEditor.apply();
                    PreferenceStore otrStore = loginActivity.getSharedPreference();
                    SharedPreferences.Editor otrEditor = ((SharedPreferences) otrStore.otrPrefs).edit();
                    otrEditor.putString("otr", otrId);
                    otrEditor.apply();
                } catch (UnsupportedEncodingException e) {
                }
                Intent intent = new Intent(this.activity, MainActivity.class);
                this.activity.startActivity(intent);
                // finish removes the login screen, so going back does not return to it.
                this.activity.finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

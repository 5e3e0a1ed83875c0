package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Every field reads and writes the same SharedPreferences, so a
 * value written through one of them is seen through all the others.
 */
public final class PreferenceStore {
    public static final String FILE_NAME = "ssc_session";

    public final SharedPreferences preferences;
    public final SharedPreferences sessionPreferences;
    public final SharedPreferences tokenPrefs;
    public final SharedPreferences expiryPrefs;
    public final SharedPreferences otrPrefs;

    public PreferenceStore(final Context context, final int mode) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.sessionPreferences = this.preferences;
        this.tokenPrefs = this.preferences;
        this.expiryPrefs = this.preferences;
        this.otrPrefs = this.preferences;
    }

    public final String getToken() {
        return this.preferences.getString("token", null);
    }

    public final String getAuthToken() {
        return this.getToken();
    }

    /** The id that login reads from the token; the profile is that same user's. */
    public final String getUserId() {
        return this.preferences.getString("otr", null);
    }

    public final String getProfileId() {
        return this.getUserId();
    }

    public final void saveLoginState(final String status) {
        this.preferences.edit().putString("status", status).apply();
    }

    public final void setLoginState(final String status) {
        this.saveLoginState(status);
    }

    public final void saveUsername(final String username) {
        this.preferences.edit().putString("username", username).apply();
    }

    /** Stores the signed-in user's id; null, as on logout, removes it together with the token. */
    public final void setUserData(final String userId) {
        if (userId == null) {
            this.preferences.edit().remove("otr").remove("token").remove("exp_date").apply();
        } else {
            this.preferences.edit().putString("otr", userId).apply();
        }
    }
}

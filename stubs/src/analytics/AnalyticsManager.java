package analytics;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service (it needs a configured cloud project, which cannot be
 * had here). It keeps the calls the app makes and writes them to the device log.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private static final String TAG = "CrashReport";

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void recordException(final Throwable throwable) {
        Log.e(TAG, "recorded", throwable);
    }

    public void log(final String message) {
        Log.i(TAG, message);
    }

    public void setCustomKey(final String key, final String value) {
        Log.i(TAG, key + "=" + value);
    }
}

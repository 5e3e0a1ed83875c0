package host;

import android.app.Activity;

/** Stand-in for the host engine's activity, which hosts com.nordatec.ssc.MainActivity; here a plain Activity. */
public class HostActivity extends Activity {
}

/*
 * Reacts to activity results for a MainActivity, with the index set at construction deciding the
 * reaction. Index 0 treats the result as the outcome of the update flow. Any other index treats an
 * OK result as the cue to reload user data through fetchUserData.
 */
package app.details.binding;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordatec.ssc.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two result launchers. The index is fixed for the object's lifetime, and every
 * index other than 0 takes the default branch.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int index;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                MainActivity mainActivity = this.activity;
                // Kotlin's parameter check throws NullPointerException if the activity reference
                // is null, so a handler built without an activity fails at its first result.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Any result but OK, including a cancel, shows the prompt and runs the update check
                // again, so the user is asked again.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    Toast.makeText(mainActivity, "Please Update To Continuing Using", Toast.LENGTH_SHORT).show();
                    mainActivity.checkAppUpdate();
                    return;
                }
                // An OK result ends here with no further call from this handler.
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // Only RESULT_OK reaches fetchUserData. A cancelled or failed result returns
                // without touching the data already shown.
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    mainActivity2.fetchUserData();
                    return;
                }
                return;
        }
    }
}

/*
 * Handles clicks for CameraDescriptionActivity. Index 0 opens UserDetails, and every other index
 * closes the activity, which is the reverse of the index order in ApplicationsClickListener.
 */
package app.details.binding;

import android.content.Intent;
import android.view.View;

import com.nordatec.ssc.view.CameraDescriptionActivity;
import com.nordatec.ssc.view.UserDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CameraDescriptionClickListener implements View.OnClickListener {
    public final int index;
    public final CameraDescriptionActivity activity;

    public CameraDescriptionClickListener(CameraDescriptionActivity cameraDescriptionActivity, int i) {
        this.index = i;
        this.activity = cameraDescriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CameraDescriptionActivity cameraDescriptionActivity = this.activity;
                int i = CameraDescriptionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraDescriptionActivity, "this$0");
                // The activity stays open, so back navigation from UserDetails returns to this
                // screen.
                cameraDescriptionActivity.startActivity(new Intent(cameraDescriptionActivity, UserDetails.class));
                return;
            default:
                CameraDescriptionActivity cameraDescriptionActivity2 = this.activity;
                int i2 = CameraDescriptionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraDescriptionActivity2, "this$0");
                // The default branch serves every index except 0, including negative values.
                cameraDescriptionActivity2.finish();
                return;
        }
    }
}

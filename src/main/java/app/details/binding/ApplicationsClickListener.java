/*
 * Handles clicks for ApplicationsActivity. Index 0 closes the screen, and every other index opens
 * UserDetails on top of it.
 */
package app.details.binding;

import android.content.Intent;
import android.view.View;

import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.UserDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsClickListener implements View.OnClickListener {
    public final int index;
    public final ApplicationsActivity activity;

    public ApplicationsClickListener(ApplicationsActivity applicationsActivity, int i) {
        this.index = i;
        this.activity = applicationsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ApplicationsActivity applicationsActivity = this.activity;
                int i = ApplicationsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(applicationsActivity, "this$0");
                // finish() removes this activity, so the user lands on whatever screen sits below
                // it in the back stack.
                applicationsActivity.finish();
                return;
            default:
                ApplicationsActivity applicationsActivity2 = this.activity;
                int i2 = ApplicationsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(applicationsActivity2, "this$0");
                // The explicit intent uses the activity as its context. ApplicationsActivity is
                // not finished, so pressing back on UserDetails returns here.
                applicationsActivity2.startActivity(new Intent(applicationsActivity2, UserDetails.class));
                return;
        }
    }
}

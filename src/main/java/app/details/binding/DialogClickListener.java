/*
 * Handles clicks whose target type depends on the index. Index 0 expects an AlertDialog and
 * dismisses it. Any other index expects an OnBoardingActivity and opens LoginActivity from it.
 */
package app.details.binding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordatec.ssc.view.CameraDescriptionActivity;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The target must match the index. For example, index 0 paired with an activity throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Dialog dialog = (AlertDialog) this.target;
                int i = CameraDescriptionActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            default:
                Context context = (OnBoardingActivity) this.target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The onboarding activity is not finished, so pressing back on the login screen
                // returns to it.
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
        }
    }
}

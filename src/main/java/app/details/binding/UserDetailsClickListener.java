/*
 * Handles clicks on the UserDetails screen. Index 0 asks for logout confirmation in a dialog, and
 * any other index closes the screen.
 */
package app.details.binding;

import android.app.AlertDialog;
import android.view.View;

import com.nordatec.ssc.view.UserDetails;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final UserDetails details;

    public UserDetailsClickListener(UserDetails userDetails, int i) {
        this.index = i;
        this.details = userDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UserDetails userDetails = this.details;
                int i = UserDetails.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(userDetails, "this$0");
                // The builder is tied to the UserDetails activity, so the dialog is shown in that
                // screen's window.
                AlertDialog.Builder builder = new AlertDialog.Builder(userDetails);
                builder.setTitle("Logout");
                builder.setMessage("Are you Sure you want to logout?");
                // Yes is handled by LoginDialogClickListener built with index 1, and No by
                // NoOpDialogClickListener built with index 1.
                builder.setPositiveButton("Yes", new LoginDialogClickListener(userDetails, 1));
                builder.setNegativeButton("No", new NoOpDialogClickListener(1));
                // show() creates and displays the dialog in one call. This click only shows it,
                // and what follows depends on the button the user picks.
                builder.show();
                return;
            default:
                UserDetails userDetails2 = this.details;
                int i2 = UserDetails.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(userDetails2, "this$0");
                // The default branch serves every index except 0 and simply closes the screen.
                userDetails2.finish();
                return;
        }
    }
}

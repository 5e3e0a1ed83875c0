/*
 * Dialog click listener whose onClick returns without acting for every kind value, so a button
 * using it does nothing beyond what the dialog itself does.
 */
package app.details.binding;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    // 0: login dialog, otherwise: logout dialog; both simply dismiss.
    public final int kind;

    public NoOpDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both branches are the same; kind only tells instances apart.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}

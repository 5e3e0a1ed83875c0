/*
 * Inflates the error dialog's layout and keeps its message text and single button beside the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nordatec.ssc.R;

/** View binding of error_dialog: a message and one button. */
public final class ErrorDialogBinding {
    public final View root;
    public final TextView messageText;
    public final Button actionButton;

    public ErrorDialogBinding(View root, TextView messageText, Button actionButton) {
        this.root = root;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    /**
     * Inflated without a parent, so the caller must place the root itself; a missing messageText
     * or actionButton id leaves that field null.
     */
    public static ErrorDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.error_dialog, null, false);
        return new ErrorDialogBinding(root, root.findViewById(R.id.messageText), root.findViewById(R.id.actionButton));
    }
}

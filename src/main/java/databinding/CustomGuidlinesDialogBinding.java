/*
 * Stores the guidelines dialog's views as the caller passes them; nothing is looked up or checked.
 * The six TextViews run in number order, textView14 to textView19, after the button, the two
 * numbered layouts and the scroll view, all in alphabetical order of the field names. Since these
 * share types, a swapped pair still compiles.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of custom_guidlines_dialog: the photo guidelines and their accept button.
 */
public final class CustomGuidlinesDialogBinding {
    public final LinearLayout root;
    public final Button acceptButton;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final NestedScrollView scrollView;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;

    public CustomGuidlinesDialogBinding(LinearLayout root, Button acceptButton, LinearLayout layout5, LinearLayout layout6,
                                        NestedScrollView scrollView, TextView textView14, TextView textView15, TextView textView16,
                                        TextView textView17, TextView textView18, TextView textView19) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.scrollView = scrollView;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
    }
}

/*
 * Stores the user details screen's views as the caller passes them, with no lookup or checks. The
 * header is an ActivityMainBinding, whose profileImage is set only when it was made through
 * ActivityMainBinding.bind. After the back and logout views come eight TextViews in a row. Their
 * order is neither alphabetical nor by screen position, so the argument order must match this
 * constructor exactly; a swapped pair still compiles.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_user_details; header is its app bar. */
public final class UserDetailsBinding {
    public final ConstraintLayout rootView;
    public final ActivityMainBinding header;
    public final ImageView backButton;
    public final CardView logoutUser;
    public final TextView addressText;
    public final TextView emailText;
    public final TextView fatherNameText;
    public final TextView mobileText;
    public final TextView initialsText;
    public final TextView motherNameText;
    public final TextView nameText;
    public final TextView regNoText;

    public UserDetailsBinding(ConstraintLayout rootView, ActivityMainBinding header, ImageView backButton,
            CardView logoutUser, TextView addressText, TextView emailText, TextView fatherNameText,
            TextView mobileText, TextView initialsText, TextView motherNameText, TextView nameText,
            TextView regNoText) {
        this.rootView = rootView;
        this.header = header;
        this.backButton = backButton;
        this.logoutUser = logoutUser;
        this.addressText = addressText;
        this.emailText = emailText;
        this.fatherNameText = fatherNameText;
        this.mobileText = mobileText;
        this.initialsText = initialsText;
        this.motherNameText = motherNameText;
        this.nameText = nameText;
        this.regNoText = regNoText;
    }
}

/*
 * Holds the views of one post row, all supplied by the caller; nothing is looked up or checked
 * here. Six parameters are TextViews and two are CardViews, so passing two of them in swapped
 * order compiles and shows a value in the wrong field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of application_details_card_layout, one post row of ApplicationsActivity's list.
 */
public final class ApplicationDetailsCardBinding {
    public final ConstraintLayout root;
    public final CardView applicationsDetailsCardView;
    public final TextView attemptTextValue;
    public final ImageView imageButton;
    public final TextView imageText;
    public final TextView postCodeValue;
    public final TextView postLevelValue;
    public final TextView postNameValue;
    public final TextView regionTextValue;
    public final CardView uploadImage;

    /**
     * After root, the parameters follow the alphabetical order of the field names, from
     * applicationsDetailsCardView to uploadImage, not the order on screen.
     */
    public ApplicationDetailsCardBinding(ConstraintLayout root, CardView applicationsDetailsCardView, TextView attemptTextValue,
            ImageView imageButton, TextView imageText, TextView postCodeValue, TextView postLevelValue,
            TextView postNameValue, TextView regionTextValue, CardView uploadImage) {
        this.root = root;
        this.applicationsDetailsCardView = applicationsDetailsCardView;
        this.attemptTextValue = attemptTextValue;
        this.imageButton = imageButton;
        this.imageText = imageText;
        this.postCodeValue = postCodeValue;
        this.postLevelValue = postLevelValue;
        this.postNameValue = postNameValue;
        this.regionTextValue = regionTextValue;
        this.uploadImage = uploadImage;
    }
}

/*
 * Holds the views of one home-list card, all passed in ready-made; the constructor does no lookup
 * and no checks, so whoever inflates the card must find each view and pass it in the declared
 * order. Several parameters share a type, so swapping two TextViews still compiles and shows text
 * in the wrong place.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of application_card_layout, one application card of the home list.
 */
public final class ApplicationCardBinding {
    public final ConstraintLayout root;
    public final TextView applicationDesc;
    public final TextView applicationDetails;
    public final LinearLayout applicationDetailsTitle;
    public final TextView applicationEndDate;
    public final TextView applicationStartDate;
    public final TextView applicationTitle;
    public final CardView applicationsCardView;
    public final ImageView imageButton;
    public final TextView imageText;
    public final CardView uploadImage;

    /**
     * After root, the parameters follow the alphabetical order of the field names, not their
     * position on screen: applicationDesc comes first and uploadImage last.
     */
    public ApplicationCardBinding(ConstraintLayout root, TextView applicationDesc, TextView applicationDetails,
            LinearLayout applicationDetailsTitle, TextView applicationEndDate, TextView applicationStartDate,
            TextView applicationTitle, CardView applicationsCardView, ImageView imageButton, TextView imageText,
            CardView uploadImage) {
        this.root = root;
        this.applicationDesc = applicationDesc;
        this.applicationDetails = applicationDetails;
        this.applicationDetailsTitle = applicationDetailsTitle;
        this.applicationEndDate = applicationEndDate;
        this.applicationStartDate = applicationStartDate;
        this.applicationTitle = applicationTitle;
        this.applicationsCardView = applicationsCardView;
        this.imageButton = imageButton;
        this.imageText = imageText;
        this.uploadImage = uploadImage;
    }
}

/*
 * Inflates the application-details layout and looks up each of its views once, by id, into final
 * fields, so callers reach a view through the binding instead of searching the tree again. The
 * constructor does every lookup from the root. The app bar's image goes through the nested
 * ProfileHeader, which searches only inside the profileHeader view. The detail texts go through
 * Details, which searches the whole root. findViewById returns null for an id absent from the
 * layout, so a missing view turns up as a null field only where it is later used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.R;

/**
 * Binding of activity_application_details: the app bar, the back button, the five sections (an
 * arrow and a body each), the detail texts and the uploaded photo and signature.
 */
public final class ActivityApplicationDetailsBinding {
    /**
     * The inflated layout's top view; every other field is found beneath it.
     */
    public final LinearLayout root;
    public final ProfileHeader profileHeader;
    public final ImageView backButton;
    public final Details details;
    public final ImageView photo;
    public final ImageView signature;
    public final ImageView candidateArrow;
    public final LinearLayout candidateBody;
    public final ImageView personalArrow;
    public final LinearLayout personalDetailsLayout;
    public final ImageView educationalArrow;
    public final LinearLayout educationalDetailsLayout;
    public final ImageView additionalInfoArrow;
    public final LinearLayout additionalInfoBody;
    public final ImageView uploadedDocArrow;
    public final LinearLayout uploadedDocBody;

    /**
     * All lookups run here, once, so the fields reflect the layout as inflated; a view added or
     * swapped into the tree later is not seen through this binding.
     */
    public ActivityApplicationDetailsBinding(LinearLayout root) {
        this.root = root;
        // If the profileHeader id is absent, findViewById gives null and the ProfileHeader
        // constructor throws a NullPointerException on it, so a missing app bar fails here rather
        // than later.
        this.profileHeader = new ProfileHeader(root.findViewById(R.id.profileHeader));
        this.backButton = root.findViewById(R.id.backButton);
        // Details gets the whole root, not one section, so each detail id must be unique in the
        // layout; with a repeated id, the first match found in the tree is the one bound.
        this.details = new Details(root);
        this.photo = root.findViewById(R.id.photo);
        this.signature = root.findViewById(R.id.signature);
        // Each section is an arrow image followed by its body layout, bound in the same order as
        // the sections: candidate, personal, educational, additional info, uploaded documents.
        this.candidateArrow = root.findViewById(R.id.candidateArrow);
        this.candidateBody = root.findViewById(R.id.candidateBody);
        this.personalArrow = root.findViewById(R.id.personalArrow);
        this.personalDetailsLayout = root.findViewById(R.id.personalDetailsLayout);
        this.educationalArrow = root.findViewById(R.id.educationalArrow);
        this.educationalDetailsLayout = root.findViewById(R.id.educationalDetailsLayout);
        this.additionalInfoArrow = root.findViewById(R.id.additionalInfoArrow);
        this.additionalInfoBody = root.findViewById(R.id.additionalInfoBody);
        this.uploadedDocArrow = root.findViewById(R.id.uploadedDocArrow);
        this.uploadedDocBody = root.findViewById(R.id.uploadedDocBody);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root has no parent layout params and
     * the caller must attach it itself. The cast holds only while the layout's top element is a
     * LinearLayout; otherwise it throws ClassCastException.
     */
    public static ActivityApplicationDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityApplicationDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_application_details, null, false));
    }

    /**
     * The app bar: its image shows the profile photo and opens the profile.
     */
    public static final class ProfileHeader {
        public final ShapeableImageView profileImage;

        /**
         * Searches only within the view it is given, so profileImage must sit inside the
         * profileHeader view, not elsewhere in the layout.
         */
        public ProfileHeader(View view) {
            this.profileImage = view.findViewById(R.id.profileImage);
        }
    }

    /**
     * The detail texts, filled from the candidate's details and from the application's data.
     */
    public static final class Details {
        public final TextView name;
        public final TextView newName;
        public final TextView gender;
        public final TextView category;
        public final TextView fathersName;
        public final TextView mothersName;
        public final TextView dob;
        public final TextView age;
        public final TextView nationality;
        public final TextView identificationMarks;
        public final TextView educationBoard;
        public final TextView tenthYear;
        public final TextView tenthRoll;
        public final TextView disabled;
        public final TextView typeOfDisability;
        public final TextView presentAddress;
        public final TextView presentDistrict;
        public final TextView presentState;
        public final TextView permanentAddress;
        public final TextView permanentDistrict;
        public final TextView permanentState;
        public final TextView mobile;
        public final TextView email;

        /**
         * Each field is found by the id of the same name. findViewById's generic return is cast to
         * TextView at each assignment, so an id that names a view of another class throws
         * ClassCastException here.
         */
        public Details(View root) {
            this.name = root.findViewById(R.id.name);
            this.newName = root.findViewById(R.id.newName);
            this.gender = root.findViewById(R.id.gender);
            this.category = root.findViewById(R.id.category);
            this.fathersName = root.findViewById(R.id.fathersName);
            this.mothersName = root.findViewById(R.id.mothersName);
            this.dob = root.findViewById(R.id.dob);
            this.age = root.findViewById(R.id.age);
            this.nationality = root.findViewById(R.id.nationality);
            this.identificationMarks = root.findViewById(R.id.identificationMarks);
            this.educationBoard = root.findViewById(R.id.educationBoard);
            this.tenthYear = root.findViewById(R.id.tenthYear);
            this.tenthRoll = root.findViewById(R.id.tenthRoll);
            this.disabled = root.findViewById(R.id.disabled);
            this.typeOfDisability = root.findViewById(R.id.typeOfDisability);
            this.presentAddress = root.findViewById(R.id.presentAddress);
            this.presentDistrict = root.findViewById(R.id.presentDistrict);
            this.presentState = root.findViewById(R.id.presentState);
            this.permanentAddress = root.findViewById(R.id.permanentAddress);
            this.permanentDistrict = root.findViewById(R.id.permanentDistrict);
            this.permanentState = root.findViewById(R.id.permanentState);
            this.mobile = root.findViewById(R.id.mobile);
            this.email = root.findViewById(R.id.email);
        }
    }
}

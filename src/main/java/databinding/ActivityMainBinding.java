/*
 * Serves two shapes of binding from one class. The public constructor stores the main screen's
 * views and leaves profileImage null. bind builds an app-bar binding through the private
 * constructor, which keeps only the root and profileImage and leaves every other field null. Which
 * fields can be read therefore depends on how the instance was made: profileImage needs a binding
 * from bind, while the list, search and progress views need one from the public constructor.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.R;

/**
 * View binding of activity_main; bind gives the binding of the app bar it includes, whose only view
 * is profileImage.
 */
public final class ActivityMainBinding {
    public final View root;
    public final ActivityMainBinding appBar;
    public final RecyclerView recyclerView;
    public final ImageView closeSearchBar;
    public final NestedScrollView nestedScrollView;
    public final TextView noApplications;
    public final ProgressBar progressBarMain;
    public final EditText searchInput;
    public final TextView textView5;
    public final ShapeableImageView profileImage;

    /**
     * Takes the root as a ConstraintLayout but stores it as a View, the type shared with the bind
     * path.
     */
    public ActivityMainBinding(ConstraintLayout root, ActivityMainBinding appBar, RecyclerView recyclerView,
            ImageView closeSearchBar, NestedScrollView nestedScrollView, TextView noApplications,
            ProgressBar progressBarMain, EditText searchInput, TextView textView5) {
        this.root = root;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.closeSearchBar = closeSearchBar;
        this.nestedScrollView = nestedScrollView;
        this.noApplications = noApplications;
        this.progressBarMain = progressBarMain;
        this.searchInput = searchInput;
        this.textView5 = textView5;
        this.profileImage = null;
    }

    private ActivityMainBinding(View root, ShapeableImageView profileImage) {
        this.root = root;
        this.appBar = null;
        this.recyclerView = null;
        this.closeSearchBar = null;
        this.nestedScrollView = null;
        this.noApplications = null;
        this.progressBarMain = null;
        this.searchInput = null;
        this.textView5 = null;
        this.profileImage = profileImage;
    }

    /**
     * Fails fast when no profileImage exists beneath view. It throws with the id's
     * package-qualified resource name, in the form package:id/profileImage, instead of returning a
     * binding with a null image.
     */
    public static ActivityMainBinding bind(View view) {
        // findChildViewById searches the descendants of view, not view itself.
        ShapeableImageView profileImage = ViewBindings.findChildViewById(view, R.id.profileImage);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.profileImage)));
        }
        return new ActivityMainBinding(view, profileImage);
    }
}

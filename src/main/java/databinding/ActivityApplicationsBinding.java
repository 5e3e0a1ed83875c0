/*
 * Inflates the applications layout and passes its views to a constructor that only stores them.
 * The lookups happen in inflate, so a binding built directly through the constructor holds
 * whatever views its caller passes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.R;

/**
 * Binding of activity_applications: the app bar, the back button and the list of posts.
 */
public final class ActivityApplicationsBinding {
    public final LinearLayout root;
    public final AppBar appBar;
    public final ImageView backButton;
    public final RecyclerView applicationsRecyclerView;

    public ActivityApplicationsBinding(LinearLayout root, AppBar appBar, ImageView backButton, RecyclerView applicationsRecyclerView) {
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.applicationsRecyclerView = applicationsRecyclerView;
    }

    /**
     * Inflated without a parent or attachment. The app bar image is searched inside the app_bar
     * view, so a layout without app_bar makes the AppBar constructor throw a NullPointerException.
     */
    public static ActivityApplicationsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_applications, null, false);
        return new ActivityApplicationsBinding((LinearLayout) root, new AppBar(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.backButton), root.findViewById(R.id.applicationsRecyclerView));
    }

    /**
     * The app bar: its image shows the profile photo and opens the profile.
     */
    public static final class AppBar {
        public final ShapeableImageView logoImageView;

        /**
         * Searches only within the given app bar view.
         */
        public AppBar(View view) {
            this.logoImageView = view.findViewById(R.id.logoImageView);
        }
    }
}

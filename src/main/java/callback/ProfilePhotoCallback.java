package callback;

import com.nordatec.ssc.model.applicationDetails.userProfile.Data;
import com.nordatec.ssc.model.applicationDetails.userProfile.UserProfileResponse;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer callback of ApplicationsActivity: loads the profile photo of a
 * UserProfileResponse into the app bar; a response without a path leaves the image as it is.
 */
public final class ProfilePhotoCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final ApplicationsActivity activity;

    public ProfilePhotoCallback(int kind, ApplicationsActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Data data = ((UserProfileResponse) obj).getData();
        if ((data != null ? data.getPath() : null) != null) {
            Picasso.get().load(data.getPath()).into(this.activity.binding.appBar.logoImageView);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback that fills the user details screen from a network response: with variant 0 it writes
 * the name, registration number, parents' names, mobile, email and present address into the screen
 * binding and derives initials from the name, and with any other variant it loads the profile
 * photo into the header image. Each nested model getter is null-checked level by level, so a
 * missing part of the response yields a null value rather than an exception, while a binding that
 * is still unset throws.
 */
package app.details.binding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.model.applicationDetails.userProfile.UserProfileResponse;
import com.nordatec.ssc.model.userdetails.Address;
import com.nordatec.ssc.model.userdetails.Data;
import com.nordatec.ssc.model.userdetails.Docs;
import com.nordatec.ssc.model.userdetails.OtrAdditional;
import com.nordatec.ssc.model.userdetails.OtrPersonal;
import com.nordatec.ssc.model.userdetails.UserDetailsResponse;
import com.nordatec.ssc.view.UserDetails;

import databinding.UserDetailsBinding;

import java.util.ArrayList;
import java.util.Iterator;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UserDetailsBindLambda extends Lambda implements Function1 {
    /**
     * 0 means the argument is a UserDetailsResponse, any other value a UserProfileResponse; a
     * mismatch fails the cast at the start of the branch.
     */
    public final int variant;
    public final UserDetails userDetails;

    public UserDetailsBindLambda(UserDetails userDetails, int variant) {
        // Arity 1: the function takes one argument.
        super(1);
        this.variant = variant;
        this.userDetails = userDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path returns this same Unit.INSTANCE value.
        Unit unit = Unit.INSTANCE;
        // Fields are copied to locals once; the binding inside the activity is still re-read
        // before each use.
        int variant = this.variant;
        UserDetails userDetails = this.userDetails;
        switch (variant) {
            case 0: {
                UserDetailsResponse userDetailsResponse = (UserDetailsResponse) obj;
                // Reading the activity's binding while it is null throws
                // UninitializedPropertyAccessException naming binding.
                UserDetailsBinding binding = userDetails.binding;
                // The binding is read again and checked before each use; if that call returns, throw
                // null raises a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The data object is fetched fresh for every field instead of once, so each chain
                // starts again at getData.
                Data data = userDetailsResponse.getData();
                Docs docs;
                OtrPersonal otrPersonal;
                binding.nameText.setText(data != null && (docs = data.getDocs()) != null
                        && (otrPersonal = docs.getOtrPersonal()) != null ? otrPersonal.getName() : null);
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When data, docs or the number is missing, append receives null and adds the four
                // letters null, giving "Reg No. null".
                StringBuilder sb = new StringBuilder("Reg No. ");
                Data data2 = userDetailsResponse.getData();
                Docs docs2;
                sb.append(data2 != null && (docs2 = data2.getDocs()) != null ? docs2.getRegistrationNo() : null);
                binding.regNoText.setText(sb.toString());
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Data data3 = userDetailsResponse.getData();
                Docs docs3;
                OtrPersonal otrPersonal3;
                binding.fatherNameText.setText(data3 != null && (docs3 = data3.getDocs()) != null
                        && (otrPersonal3 = docs3.getOtrPersonal()) != null ? otrPersonal3.getFathersName() : null);
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Data data4 = userDetailsResponse.getData();
                Docs docs4;
                OtrPersonal otrPersonal4;
                binding.motherNameText.setText(data4 != null && (docs4 = data4.getDocs()) != null
                        && (otrPersonal4 = docs4.getOtrPersonal()) != null ? otrPersonal4.getMothersName() : null);
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Data data5 = userDetailsResponse.getData();
                Docs docs5;
                OtrPersonal otrPersonal5;
                binding.mobileText.setText(data5 != null && (docs5 = data5.getDocs()) != null
                        && (otrPersonal5 = docs5.getOtrPersonal()) != null ? otrPersonal5.getMobileNumber() : null);
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Data data6 = userDetailsResponse.getData();
                Docs docs6;
                OtrPersonal otrPersonal6;
                binding.emailText.setText(data6 != null && (docs6 = data6.getDocs()) != null
                        && (otrPersonal6 = docs6.getOtrPersonal()) != null ? otrPersonal6.getEmailId() : null);
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Data data7 = userDetailsResponse.getData();
                Docs docs7;
                OtrAdditional otrAdditional;
                Address address;
                // The address comes from the additional-details branch, not the personal one, and
                // needs all four levels present.
                binding.addressText.setText(data7 != null && (docs7 = data7.getDocs()) != null
                        && (otrAdditional = docs7.getOtrAdditional()) != null
                        && (address = otrAdditional.getAddress()) != null ? address.getPresentAddress() : null);
                // The name is fetched again through the same chain rather than reusing the value
                // shown in nameText.
                Data data8 = userDetailsResponse.getData();
                Docs docs8;
                OtrPersonal otrPersonal8;
                String name = data8 != null && (docs8 = data8.getDocs()) != null
                        && (otrPersonal8 = docs8.getOtrPersonal()) != null ? otrPersonal8.getName() : null;
                // first letter of every space-separated word of the name
                ArrayList<String> letters = new ArrayList<>();
                // A null name is split as empty text, so it yields no letter.
                for (String str : StringsKt.split(name != null ? name : "", new char[]{' '}, false, 0)) {
                    // Empty parts map to null and are dropped, so the example above yields a and
                    // c; case is kept as written.
                    Character ch = str.length() == 0 ? null : str.charAt(0);
                    String letter = ch != null ? ch.toString() : null;
                    if (letter != null) {
                        letters.add(letter);
                    }
                }
                Iterator<String> iterator = letters.iterator();
                // Letters are joined in order with no separator, e.g. parts "ab" and "cd" give
                // "ac". A name that yields no letter leaves the initials empty.
                String initials = iterator.hasNext() ? iterator.next() : "";
                while (iterator.hasNext()) {
                    initials = initials + iterator.next();
                }
                binding = userDetails.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.initialsText.setText(initials);
                break;
            }
            default: {
                // This Data is the profile model class, distinct from the user details Data
                // imported above, hence the fully qualified name.
                UserProfileResponse userProfileResponse = (UserProfileResponse) obj;
                com.nordatec.ssc.model.applicationDetails.userProfile.Data profileData = userProfileResponse.getData();
                // The photo is requested only when the response carries a non-null path; otherwise
                // the image view is left as it was.
                if ((profileData != null ? profileData.getPath() : null) != null) {
                    // Picasso.get returns the shared library instance.
                    Picasso imageLoader = Picasso.get();
                    com.nordatec.ssc.model.applicationDetails.userProfile.Data photoData = userProfileResponse.getData();
                    // The data and path are read a second time for the load call.
                    RequestCreator request = imageLoader.load(photoData != null ? photoData.getPath() : null);
                    UserDetailsBinding binding = userDetails.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Picasso loads the image and sets it into the profile view in the header
                    // layout; the request starts here and finishes later.
                    request.into((ShapeableImageView) binding.header.profileImage);
                }
                break;
            }
        }
        return unit;
    }
}

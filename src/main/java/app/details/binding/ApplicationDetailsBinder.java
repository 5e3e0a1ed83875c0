/*
 * Fills an application details screen from four kinds of server response, with the kind chosen by
 * the mode given at construction. Each call to invoke casts its argument to the class that mode
 * expects. It then reads the nested values one null check at a time and writes them into text
 * views and image views of the activity's view binding, using Picasso to fetch images. The
 * activity's binding field is read again before every view write; if it is null at any of those
 * reads, an UninitializedPropertyAccessException naming binding is thrown and the views after that
 * point stay as they were. Every path that finishes normally returns Unit.INSTANCE, so the object
 * can be handed over as a Kotlin one-argument callback.
 */
package app.details.binding;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.model.applicationDetails.uploadedDocuments.ApplicationDocUploaded;
import com.nordatec.ssc.model.applicationDetails.uploadedDocuments.ApplicationDocUploads;
import com.nordatec.ssc.model.applicationDetails.uploadedDocuments.Datas;
import com.nordatec.ssc.model.applicationDetails.userProfile.Data;
import com.nordatec.ssc.model.applicationDetails.userProfile.UserProfileResponse;
import com.nordatec.ssc.model.userdetails.Address;
import com.nordatec.ssc.model.userdetails.CategoryData;
import com.nordatec.ssc.model.userdetails.DisabilityData;
import com.nordatec.ssc.model.userdetails.Docs;
import com.nordatec.ssc.model.userdetails.GenderData;
import com.nordatec.ssc.model.userdetails.NationalityData;
import com.nordatec.ssc.model.userdetails.OtrAdditional;
import com.nordatec.ssc.model.userdetails.OtrPersonal;
import com.nordatec.ssc.model.userdetails.PermanentDistrictData;
import com.nordatec.ssc.model.userdetails.PermanentStateData;
import com.nordatec.ssc.model.userdetails.PresentDistrictData;
import com.nordatec.ssc.model.userdetails.PresentStateData;
import com.nordatec.ssc.model.userdetails.TenthEducationBoardData;
import com.nordatec.ssc.model.userdetails.UserDetailsResponse;
import com.nordatec.ssc.view.ApplicationDetailsActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import databinding.ActivityApplicationDetailsBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base and implements Function1 so an instance fits wherever a Kotlin
 * one-argument function is expected. Both the argument and the result are typed as Object, so each
 * branch casts the argument itself, and a mode paired with the wrong response class ends in a
 * ClassCastException on the first line of that branch.
 */
public final class ApplicationDetailsBinder extends Lambda<Object> implements Function1<Object, Object> {
    // Selects which response type this callback handles: 0 profile photo, 1 user details, 2 uploaded documents, else application data
    public final int mode;

    /**
     * Screen whose binding field supplies every view written here. The binding is looked up
     * through this reference at each write rather than held in a field of this class, so a binding
     * assigned to the activity after construction is still seen at call time.
     */
    public final ApplicationDetailsActivity activity;

    /**
     * The int fixes the branch taken by invoke for the whole life of the object. Any value other
     * than 0, 1 or 2 takes the default branch, so for example 3 and -1 both expect an
     * ApplicationDocUploads argument.
     */
    public ApplicationDetailsBinder(ApplicationDetailsActivity activity, int i) {
        // Passes arity 1 to the Lambda base, matching the single parameter that invoke accepts.
        super(1);
        this.mode = i;
        this.activity = activity;
    }

    /**
     * Runs one of four binding routines on the given response and returns Unit.INSTANCE.
     * Exceptions from a bad cast, a null binding or a failed date parse are not caught here and
     * propagate to whoever invoked the callback, leaving the screen partly filled.
     */
    @Override
    public final Object invoke(Object obj) {
        // Dispatch uses the constructor argument only; the runtime class of obj is never checked,
        // so the caller must pair each mode with its matching response class.
        switch (this.mode) {
            case 0:
                // Mode 0 handles the profile response, whose data object carries one image path
                // for the header.
                UserProfileResponse userProfileResponse = (UserProfileResponse) obj;
                Data data = userProfileResponse.getData();
                // The image is requested only when both the data object and its path are present;
                // with either one null, nothing is loaded and the header image keeps whatever it
                // showed before this call.
                if ((data != null ? data.getPath() : null) != null) {
                    Picasso instance = Picasso.get();
                    // getData is called a second time instead of reusing data, so the null test is
                    // repeated on the new read rather than relying on the check above.
                    Data data2 = userProfileResponse.getData();
                    // Picasso.get returns the shared Picasso instance, and load builds a request
                    // from the path string exactly as the response gave it, with no prefix added
                    // in this branch.
                    RequestCreator load = instance.load(data2 != null ? data2.getPath() : null);
                    // The activity's binding stays null until the activity assigns it, so this
                    // branch and every other one test it before touching any view.
                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding = this.activity.binding;
                    if (activityApplicationDetailsBinding != null) {
                        // Queues the load into the profile image inside the profile header; into
                        // returns at once and the picture appears later when Picasso finishes
                        // fetching and decoding it.
                        load.into((ShapeableImageView) activityApplicationDetailsBinding.profileHeader.profileImage);
                    } else {
                        // Intrinsics.throwUninitializedPropertyAccessException always throws,
                        // carrying the property name binding; the throw null after it is never
                        // reached and only gives this path a statement that cannot fall through.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Returned whether or not an image request was started.
                return Unit.INSTANCE;
            case 1:
                // Mode 1 maps the user details response onto the details section, pulling values
                // from several nested objects that hang off getData.
                UserDetailsResponse userDetailsResponse = (UserDetailsResponse) obj;
                // Holders for the intermediate objects met while walking each null-safe chain
                // below. Several are reassigned by later chains, for example docs8 and
                // otrPersonal7 are set again for the roll number, so a value in any holder only
                // means something inside the expression that just set it.
                Docs docs;
                Docs docs2;
                Docs docs3;
                Docs docs4;
                Docs docs5;
                Docs docs6;
                Docs docs7;
                Docs docs8;
                OtrPersonal otrPersonal;
                OtrPersonal otrPersonal2;
                OtrPersonal otrPersonal3;
                OtrPersonal otrPersonal4;
                OtrPersonal otrPersonal5;
                OtrPersonal otrPersonal6;
                OtrPersonal otrPersonal7;
                OtrPersonal otrPersonal8;
                OtrAdditional otrAdditional;
                OtrAdditional otrAdditional2;
                OtrAdditional otrAdditional3;
                Address address;
                Address address2;
                GenderData genderData;
                CategoryData categoryData;
                NationalityData nationalityData;
                TenthEducationBoardData tenthEducationBoardData;
                DisabilityData disabilityData;
                DisabilityData disabilityData2;
                PresentDistrictData presentDistrictData;
                PresentStateData presentStateData;
                PermanentDistrictData permanentDistrictData;
                PermanentStateData permanentStateData;
                // Every field below follows one shape: read binding, take the exception path if it
                // is null, otherwise fetch the value and set it, then nest the next field inside
                // that success branch. The result is one long chain of nested ifs whose failure
                // exits are stacked at its end.
                ActivityApplicationDetailsBinding activityApplicationDetailsBinding2 = this.activity.binding;
                if (activityApplicationDetailsBinding2 != null) {
                    TextView textView = activityApplicationDetailsBinding2.details.name;
                    com.nordatec.ssc.model.userdetails.Data data3 = userDetailsResponse.getData();
                    // Stays null unless the email chain at the very end of this branch resolves;
                    // it is the only value kept in a named local instead of being written inline.
                    String str = null;
                    // Name comes from data, then docs, then the personal record; a null at any of
                    // the three steps passes null to setText, which a TextView shows as empty
                    // text.
                    textView.setText((data3 == null || (docs8 = data3.getDocs()) == null || (otrPersonal7 = docs8.getOtrPersonal()) == null) ? null : otrPersonal7.getName());
                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding3 = this.activity.binding;
                    if (activityApplicationDetailsBinding3 != null) {
                        TextView textView2 = activityApplicationDetailsBinding3.details.newName;
                        com.nordatec.ssc.model.userdetails.Data data4 = userDetailsResponse.getData();
                        // New name reads the same personal record as the name above, but data,
                        // docs and that record are fetched again from the response rather than
                        // reused.
                        textView2.setText((data4 == null || (docs7 = data4.getDocs()) == null || (otrPersonal6 = docs7.getOtrPersonal()) == null) ? null : otrPersonal6.getNewName());
                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding4 = this.activity.binding;
                        if (activityApplicationDetailsBinding4 != null) {
                            TextView textView3 = activityApplicationDetailsBinding4.details.gender;
                            com.nordatec.ssc.model.userdetails.Data data5 = userDetailsResponse.getData();
                            // Gender text comes from a gender object directly under data, not from
                            // docs, so the chain needs only two null checks.
                            textView3.setText((data5 == null || (genderData = data5.getGenderData()) == null) ? null : genderData.getGenderType());
                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding5 = this.activity.binding;
                            if (activityApplicationDetailsBinding5 != null) {
                                TextView textView4 = activityApplicationDetailsBinding5.details.category;
                                com.nordatec.ssc.model.userdetails.Data data6 = userDetailsResponse.getData();
                                // Category name likewise comes from its own object directly under
                                // data, with the same two checks.
                                textView4.setText((data6 == null || (categoryData = data6.getCategoryData()) == null) ? null : categoryData.getCategoryName());
                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding6 = this.activity.binding;
                                if (activityApplicationDetailsBinding6 != null) {
                                    TextView textView5 = activityApplicationDetailsBinding6.details.fathersName;
                                    com.nordatec.ssc.model.userdetails.Data data7 = userDetailsResponse.getData();
                                    // Father's name is read through the three-step data, docs and
                                    // personal record path.
                                    textView5.setText((data7 == null || (docs6 = data7.getDocs()) == null || (otrPersonal5 = docs6.getOtrPersonal()) == null) ? null : otrPersonal5.getFathersName());
                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding7 = this.activity.binding;
                                    if (activityApplicationDetailsBinding7 != null) {
                                        TextView textView6 = activityApplicationDetailsBinding7.details.mothersName;
                                        com.nordatec.ssc.model.userdetails.Data data8 = userDetailsResponse.getData();
                                        // Mother's name uses the same three-step path as the
                                        // father's name.
                                        textView6.setText((data8 == null || (docs5 = data8.getDocs()) == null || (otrPersonal4 = docs5.getOtrPersonal()) == null) ? null : otrPersonal4.getMothersName());
                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding8 = this.activity.binding;
                                        if (activityApplicationDetailsBinding8 != null) {
                                            TextView textView7 = activityApplicationDetailsBinding8.details.dob;
                                            com.nordatec.ssc.model.userdetails.Data data9 = userDetailsResponse.getData();
                                            // Shows the date of birth string exactly as received;
                                            // the age step below parses this same string again.
                                            textView7.setText((data9 == null || (docs4 = data9.getDocs()) == null || (otrPersonal3 = docs4.getOtrPersonal()) == null) ? null : otrPersonal3.getDob());
                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding9 = this.activity.binding;
                                            if (activityApplicationDetailsBinding9 != null) {
                                                TextView textView8 = activityApplicationDetailsBinding9.details.age;
                                                com.nordatec.ssc.model.userdetails.Data data10 = userDetailsResponse.getData();
                                                // The age is computed here rather than read from the
                                                // response, unlike the default branch, which shows a
                                                // supplied age. Date.getYear returns the year minus
                                                // 1900, so if it gives 124 for now and 100 for the
                                                // parsed birth date, the view shows 24; month and
                                                // day play no part in the result. The pattern
                                                // expects a four-digit year, then month and day,
                                                // separated by hyphens.
                                                try {
                                                    // Age as the difference in calendar years between today and the date of birth
                                                    textView8.setText(String.valueOf(new Date().getYear() - new SimpleDateFormat("yyyy-MM-dd").parse((data10 == null || (docs3 = data10.getDocs()) == null || (otrPersonal2 = docs3.getOtrPersonal()) == null) ? null : otrPersonal2.getDob()).getYear()));
                                                } catch (ParseException e) {
                                                    // ParseException is a checked exception, so
                                                    // sneakyThrow rethrows it unwrapped; it leaves
                                                    // invoke at once, and every field after the age,
                                                    // from nationality through email, keeps its old
                                                    // text.
                                                    throw sneakyThrow(e);
                                                }
                                                // Reached only after a successful parse; from here
                                                // the branch goes back to plain null-safe reads.
                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding10 = this.activity.binding;
                                                if (activityApplicationDetailsBinding10 != null) {
                                                    TextView textView9 = activityApplicationDetailsBinding10.details.nationality;
                                                    com.nordatec.ssc.model.userdetails.Data data11 = userDetailsResponse.getData();
                                                    // Nationality comes from its own object under data.
                                                    textView9.setText((data11 == null || (nationalityData = data11.getNationalityData()) == null) ? null : nationalityData.getNationality());
                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding11 = this.activity.binding;
                                                    if (activityApplicationDetailsBinding11 != null) {
                                                        TextView textView10 = activityApplicationDetailsBinding11.details.identificationMarks;
                                                        com.nordatec.ssc.model.userdetails.Data data12 = userDetailsResponse.getData();
                                                        // Identification marks come from the additional
                                                        // record under docs rather than from the personal
                                                        // record used for names.
                                                        textView10.setText((data12 == null || (docs2 = data12.getDocs()) == null || (otrAdditional2 = docs2.getOtrAdditional()) == null) ? null : otrAdditional2.getIdentificationMarks());
                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding12 = this.activity.binding;
                                                        if (activityApplicationDetailsBinding12 != null) {
                                                            TextView textView11 = activityApplicationDetailsBinding12.details.educationBoard;
                                                            com.nordatec.ssc.model.userdetails.Data data13 = userDetailsResponse.getData();
                                                            // Education board name comes from its own object
                                                            // directly under data.
                                                            textView11.setText((data13 == null || (tenthEducationBoardData = data13.getTenthEducationBoardData()) == null) ? null : tenthEducationBoardData.getEducationBoardName());
                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding13 = this.activity.binding;
                                                            if (activityApplicationDetailsBinding13 != null) {
                                                                TextView textView12 = activityApplicationDetailsBinding13.details.tenthYear;
                                                                com.nordatec.ssc.model.userdetails.Data data14 = userDetailsResponse.getData();
                                                                // Tenth year of passing is read from the personal
                                                                // record; docs and otrPersonal are reused holders
                                                                // here and carry no value into this step.
                                                                textView12.setText((data14 == null || (docs = data14.getDocs()) == null || (otrPersonal = docs.getOtrPersonal()) == null) ? null : otrPersonal.getTenthYearOfPassing());
                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding14 = this.activity.binding;
                                                                if (activityApplicationDetailsBinding14 != null) {
                                                                    TextView textView13 = activityApplicationDetailsBinding14.details.tenthRoll;
                                                                    com.nordatec.ssc.model.userdetails.Data data15 = userDetailsResponse.getData();
                                                                    // Tenth roll number uses the same personal record;
                                                                    // this chain reassigns docs8 and otrPersonal7, which
                                                                    // the name step set earlier.
                                                                    textView13.setText((data15 == null || (docs8 = data15.getDocs()) == null || (otrPersonal7 = docs8.getOtrPersonal()) == null) ? null : otrPersonal7.getTenthRollNumber());
                                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding15 = this.activity.binding;
                                                                    if (activityApplicationDetailsBinding15 != null) {
                                                                        TextView textView14 = activityApplicationDetailsBinding15.details.disabled;
                                                                        com.nordatec.ssc.model.userdetails.Data data16 = userDetailsResponse.getData();
                                                                        // The disabled view shows whatever isActive returns
                                                                        // on the disability object, passed straight to
                                                                        // setText.
                                                                        textView14.setText((data16 == null || (disabilityData2 = data16.getDisabilityData()) == null) ? null : disabilityData2.isActive());
                                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding16 = this.activity.binding;
                                                                        if (activityApplicationDetailsBinding16 != null) {
                                                                            TextView textView15 = activityApplicationDetailsBinding16.details.typeOfDisability;
                                                                            com.nordatec.ssc.model.userdetails.Data data17 = userDetailsResponse.getData();
                                                                            // Type of disability is read from the same
                                                                            // disability object, fetched again from data.
                                                                            textView15.setText((data17 == null || (disabilityData = data17.getDisabilityData()) == null) ? null : disabilityData.getTypeOfDisability());
                                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding17 = this.activity.binding;
                                                                            if (activityApplicationDetailsBinding17 != null) {
                                                                                TextView textView16 = activityApplicationDetailsBinding17.details.presentAddress;
                                                                                com.nordatec.ssc.model.userdetails.Data data18 = userDetailsResponse.getData();
                                                                                // Present address needs four steps: data, docs, the
                                                                                // additional record, then its address object; a null
                                                                                // at any step sets null.
                                                                                textView16.setText((data18 == null || (docs = data18.getDocs()) == null || (otrAdditional = docs.getOtrAdditional()) == null || (address = otrAdditional.getAddress()) == null) ? null : address.getPresentAddress());
                                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding18 = this.activity.binding;
                                                                                if (activityApplicationDetailsBinding18 != null) {
                                                                                    TextView textView17 = activityApplicationDetailsBinding18.details.presentDistrict;
                                                                                    com.nordatec.ssc.model.userdetails.Data data19 = userDetailsResponse.getData();
                                                                                    // Present district name comes from its own object
                                                                                    // under data, separate from the address text above.
                                                                                    textView17.setText((data19 == null || (presentDistrictData = data19.getPresentDistrictData()) == null) ? null : presentDistrictData.getDistrictName());
                                                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding19 = this.activity.binding;
                                                                                    if (activityApplicationDetailsBinding19 != null) {
                                                                                        TextView textView18 = activityApplicationDetailsBinding19.details.presentState;
                                                                                        com.nordatec.ssc.model.userdetails.Data data20 = userDetailsResponse.getData();
                                                                                        // Present state comes from another object under
                                                                                        // data.
                                                                                        textView18.setText((data20 == null || (presentStateData = data20.getPresentStateData()) == null) ? null : presentStateData.getState());
                                                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding20 = this.activity.binding;
                                                                                        if (activityApplicationDetailsBinding20 != null) {
                                                                                            TextView textView19 = activityApplicationDetailsBinding20.details.permanentAddress;
                                                                                            com.nordatec.ssc.model.userdetails.Data data21 = userDetailsResponse.getData();
                                                                                            // Permanent address walks the same four steps as the
                                                                                            // present address but reads the permanent getter on
                                                                                            // the address object.
                                                                                            textView19.setText((data21 == null || (docs2 = data21.getDocs()) == null || (otrAdditional3 = docs2.getOtrAdditional()) == null || (address2 = otrAdditional3.getAddress()) == null) ? null : address2.getPermanentAddress());
                                                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding21 = this.activity.binding;
                                                                                            if (activityApplicationDetailsBinding21 != null) {
                                                                                                TextView textView20 = activityApplicationDetailsBinding21.details.permanentDistrict;
                                                                                                com.nordatec.ssc.model.userdetails.Data data22 = userDetailsResponse.getData();
                                                                                                // Permanent district name comes from its own object
                                                                                                // under data.
                                                                                                textView20.setText((data22 == null || (permanentDistrictData = data22.getPermanentDistrictData()) == null) ? null : permanentDistrictData.getDistrictName());
                                                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding22 = this.activity.binding;
                                                                                                if (activityApplicationDetailsBinding22 != null) {
                                                                                                    TextView textView21 = activityApplicationDetailsBinding22.details.permanentState;
                                                                                                    com.nordatec.ssc.model.userdetails.Data data23 = userDetailsResponse.getData();
                                                                                                    // Permanent state likewise comes from its own object
                                                                                                    // under data.
                                                                                                    textView21.setText((data23 == null || (permanentStateData = data23.getPermanentStateData()) == null) ? null : permanentStateData.getState());
                                                                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding23 = this.activity.binding;
                                                                                                    if (activityApplicationDetailsBinding23 != null) {
                                                                                                        TextView textView22 = activityApplicationDetailsBinding23.details.mobile;
                                                                                                        com.nordatec.ssc.model.userdetails.Data data24 = userDetailsResponse.getData();
                                                                                                        // Mobile number is read from the personal record
                                                                                                        // under docs.
                                                                                                        textView22.setText((data24 == null || (docs3 = data24.getDocs()) == null || (otrPersonal8 = docs3.getOtrPersonal()) == null) ? null : otrPersonal8.getMobileNumber());
                                                                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding24 = this.activity.binding;
                                                                                                        if (activityApplicationDetailsBinding24 != null) {
                                                                                                            TextView textView23 = activityApplicationDetailsBinding24.details.email;
                                                                                                            com.nordatec.ssc.model.userdetails.Data data25 = userDetailsResponse.getData();
                                                                                                            // Email is resolved with the inverted form of the
                                                                                                            // same chain: only when data, docs and the personal
                                                                                                            // record are all present does str receive the email
                                                                                                            // id; otherwise it stays null.
                                                                                                            if (!(data25 == null || (docs6 = data25.getDocs()) == null || (otrPersonal6 = docs6.getOtrPersonal()) == null)) {
                                                                                                                str = otrPersonal6.getEmailId();
                                                                                                            }
                                                                                                            // Last write of this branch; reaching it means every
                                                                                                            // earlier field in the branch was set.
                                                                                                            textView23.setText(str);
                                                                                                            // Normal exit for mode 1.
                                                                                                            return Unit.INSTANCE;
                                                                                                        }
                                                                                                        // The failure exits below pair with the nested
                                                                                                        // binding checks in reverse order: this one belongs
                                                                                                        // to the email check, and each exit further down
                                                                                                        // belongs to the check one field earlier.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Exit for a null binding at the mobile field; the
                                                                                                    // permanent state and all fields before it were
                                                                                                    // already written.
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Exit for a null binding at the permanent state
                                                                                                // field.
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Exit for a null binding at the permanent district
                                                                                            // field.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Exit for a null binding at the permanent address
                                                                                        // field.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Exit for a null binding at the present state
                                                                                    // field.
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Exit for a null binding at the present district
                                                                                // field.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Exit for a null binding at the present address
                                                                            // field.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Exit for a null binding at the type of disability
                                                                        // field.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Exit for a null binding at the disabled field.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Exit for a null binding at the tenth roll field.
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Exit for a null binding at the tenth year field.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Exit for a null binding at the education board
                                                        // field.
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Exit for a null binding at the identification
                                                    // marks field.
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Exit for a null binding at the nationality field,
                                                // which comes after the age step.
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Exit for a null binding at the age field, before the
                                            // date is parsed.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Exit for a null binding at the date of birth field.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Exit for a null binding at the mother's name field.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Exit for a null binding at the father's name field.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Exit for a null binding at the category field.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Exit for a null binding at the gender field.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Exit for a null binding at the new name field, after only the name was
                    // written.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when binding is null at the very first field, before any view of this
                // branch is written.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 2:
                // Mode 2 takes a list of uploaded documents and uses at most its first two
                // entries.
                ApplicationDocUploaded applicationDocUploaded = (ApplicationDocUploaded) obj;
                // The list size decides which images load: size 0 loads none, size 1 only the
                // photo, size 2 or more the photo and the signature; entries beyond index 1 are
                // ignored.
                if (applicationDocUploaded.getData().size() > 0) {
                    // The first entry's path and file name are joined with a slash after a fixed
                    // base string, and the result is passed through NetworkProvider.portal before
                    // Picasso loads it.
                    String path = applicationDocUploaded.getData().get(0).getPath();
                    String fileName = applicationDocUploaded.getData().get(0).getFileName();
                    Picasso instance2 = Picasso.get();
                    RequestCreator load2 = instance2.load(NetworkProvider.portal("https://portal.example/api/attachment/uploads/" + path + "/" + fileName));
                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding25 = this.activity.binding;
                    if (activityApplicationDetailsBinding25 != null) {
                        // The first entry always goes to the photo view.
                        load2.into(activityApplicationDetailsBinding25.photo);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Tested independently of the first size check, so one call can request both
                // images.
                if (applicationDocUploaded.getData().size() > 1) {
                    // The second entry's location is built the same way as the first: base string,
                    // path, slash, file name.
                    String path = applicationDocUploaded.getData().get(1).getPath();
                    String fileName = applicationDocUploaded.getData().get(1).getFileName();
                    Picasso instance3 = Picasso.get();
                    RequestCreator load3 = instance3.load(NetworkProvider.portal("https://portal.example/api/attachment/uploads/" + path + "/" + fileName));
                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding26 = this.activity.binding;
                    if (activityApplicationDetailsBinding26 != null) {
                        // The second entry always goes to the signature view.
                        load3.into(activityApplicationDetailsBinding26.signature);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Returned whether zero, one or two images were requested.
                return Unit.INSTANCE;

            default:
                // The default branch handles application data whose values sit flat on one data
                // object, so each field needs a single null check instead of a chain.
                ApplicationDocUploads applicationDocUploads = (ApplicationDocUploads) obj;
                // Fills the same details views as mode 1, in the same order. If both branches run
                // on one screen, whichever runs last decides the shown text.
                ActivityApplicationDetailsBinding activityApplicationDetailsBinding27 = this.activity.binding;
                if (activityApplicationDetailsBinding27 != null) {
                    TextView textView24 = activityApplicationDetailsBinding27.details.name;
                    Datas data26 = applicationDocUploads.getData();
                    // A null data object sets null here and in every field below, which leaves
                    // each text view empty.
                    textView24.setText(data26 != null ? data26.getName() : null);
                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding28 = this.activity.binding;
                    if (activityApplicationDetailsBinding28 != null) {
                        TextView textView25 = activityApplicationDetailsBinding28.details.newName;
                        Datas data27 = applicationDocUploads.getData();
                        // New name comes straight from the data object.
                        textView25.setText(data27 != null ? data27.getNewName() : null);
                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding29 = this.activity.binding;
                        if (activityApplicationDetailsBinding29 != null) {
                            TextView textView26 = activityApplicationDetailsBinding29.details.gender;
                            Datas data28 = applicationDocUploads.getData();
                            // Gender text comes from getGender directly, not from a separate
                            // object as in mode 1.
                            textView26.setText(data28 != null ? data28.getGender() : null);
                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding30 = this.activity.binding;
                            if (activityApplicationDetailsBinding30 != null) {
                                TextView textView27 = activityApplicationDetailsBinding30.details.category;
                                Datas data29 = applicationDocUploads.getData();
                                // Category is read directly from the data object.
                                textView27.setText(data29 != null ? data29.getCategory() : null);
                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding31 = this.activity.binding;
                                if (activityApplicationDetailsBinding31 != null) {
                                    TextView textView28 = activityApplicationDetailsBinding31.details.fathersName;
                                    Datas data30 = applicationDocUploads.getData();
                                    // Father's name is read directly from the data object.
                                    textView28.setText(data30 != null ? data30.getFathersName() : null);
                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding32 = this.activity.binding;
                                    if (activityApplicationDetailsBinding32 != null) {
                                        TextView textView29 = activityApplicationDetailsBinding32.details.mothersName;
                                        Datas data31 = applicationDocUploads.getData();
                                        // Mother's name is read directly from the data object.
                                        textView29.setText(data31 != null ? data31.getMothersName() : null);
                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding33 = this.activity.binding;
                                        if (activityApplicationDetailsBinding33 != null) {
                                            TextView textView30 = activityApplicationDetailsBinding33.details.dob;
                                            Datas data32 = applicationDocUploads.getData();
                                            // Date of birth is shown as supplied; nothing parses
                                            // it in this branch.
                                            textView30.setText(data32 != null ? data32.getDob() : null);
                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding34 = this.activity.binding;
                                            if (activityApplicationDetailsBinding34 != null) {
                                                TextView textView31 = activityApplicationDetailsBinding34.details.age;
                                                Datas data33 = applicationDocUploads.getData();
                                                // Age is shown as supplied by getAgeAsOnDob with no
                                                // computation, in contrast to mode 1, so no parse
                                                // failure can stop this branch.
                                                textView31.setText(data33 != null ? data33.getAgeAsOnDob() : null);
                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding35 = this.activity.binding;
                                                if (activityApplicationDetailsBinding35 != null) {
                                                    TextView textView32 = activityApplicationDetailsBinding35.details.nationality;
                                                    Datas data34 = applicationDocUploads.getData();
                                                    // Nationality is read directly from the data object.
                                                    textView32.setText(data34 != null ? data34.getNationality() : null);
                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding36 = this.activity.binding;
                                                    if (activityApplicationDetailsBinding36 != null) {
                                                        TextView textView33 = activityApplicationDetailsBinding36.details.identificationMarks;
                                                        Datas data35 = applicationDocUploads.getData();
                                                        // The identification marks view is fed from
                                                        // getMarkOfIdentification.
                                                        textView33.setText(data35 != null ? data35.getMarkOfIdentification() : null);
                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding37 = this.activity.binding;
                                                        if (activityApplicationDetailsBinding37 != null) {
                                                            TextView textView34 = activityApplicationDetailsBinding37.details.educationBoard;
                                                            Datas data36 = applicationDocUploads.getData();
                                                            // Education board name is read directly from the
                                                            // data object.
                                                            textView34.setText(data36 != null ? data36.getEducationBoardName() : null);
                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding38 = this.activity.binding;
                                                            if (activityApplicationDetailsBinding38 != null) {
                                                                TextView textView35 = activityApplicationDetailsBinding38.details.tenthYear;
                                                                Datas data37 = applicationDocUploads.getData();
                                                                // Tenth year of passing is read directly from the
                                                                // data object.
                                                                textView35.setText(data37 != null ? data37.getTenthYearOfPassing() : null);
                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding39 = this.activity.binding;
                                                                if (activityApplicationDetailsBinding39 != null) {
                                                                    TextView textView36 = activityApplicationDetailsBinding39.details.tenthRoll;
                                                                    Datas data38 = applicationDocUploads.getData();
                                                                    // Tenth roll number is read directly from the data
                                                                    // object.
                                                                    textView36.setText(data38 != null ? data38.getTenthRollNumber() : null);
                                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding40 = this.activity.binding;
                                                                    if (activityApplicationDetailsBinding40 != null) {
                                                                        TextView textView37 = activityApplicationDetailsBinding40.details.disabled;
                                                                        Datas data39 = applicationDocUploads.getData();
                                                                        // The disabled view shows what isPwbd returns,
                                                                        // passed straight to setText.
                                                                        textView37.setText(data39 != null ? data39.isPwbd() : null);
                                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding41 = this.activity.binding;
                                                                        if (activityApplicationDetailsBinding41 != null) {
                                                                            TextView textView38 = activityApplicationDetailsBinding41.details.typeOfDisability;
                                                                            Datas data40 = applicationDocUploads.getData();
                                                                            // Type of disability is fed from getTypeOfPwbd.
                                                                            textView38.setText(data40 != null ? data40.getTypeOfPwbd() : null);
                                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding42 = this.activity.binding;
                                                                            if (activityApplicationDetailsBinding42 != null) {
                                                                                TextView textView39 = activityApplicationDetailsBinding42.details.presentAddress;
                                                                                Datas data41 = applicationDocUploads.getData();
                                                                                // Present address is read directly from the data
                                                                                // object.
                                                                                textView39.setText(data41 != null ? data41.getPresentAddress() : null);
                                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding43 = this.activity.binding;
                                                                                if (activityApplicationDetailsBinding43 != null) {
                                                                                    TextView textView40 = activityApplicationDetailsBinding43.details.presentDistrict;
                                                                                    Datas data42 = applicationDocUploads.getData();
                                                                                    // Present district name is read directly from the
                                                                                    // data object.
                                                                                    textView40.setText(data42 != null ? data42.getPresentDistrictName() : null);
                                                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding44 = this.activity.binding;
                                                                                    if (activityApplicationDetailsBinding44 != null) {
                                                                                        TextView textView41 = activityApplicationDetailsBinding44.details.presentState;
                                                                                        Datas data43 = applicationDocUploads.getData();
                                                                                        // Present state name is read directly from the data
                                                                                        // object.
                                                                                        textView41.setText(data43 != null ? data43.getPresentStateName() : null);
                                                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding45 = this.activity.binding;
                                                                                        if (activityApplicationDetailsBinding45 != null) {
                                                                                            TextView textView42 = activityApplicationDetailsBinding45.details.permanentAddress;
                                                                                            Datas data44 = applicationDocUploads.getData();
                                                                                            // Permanent address is read directly from the data
                                                                                            // object.
                                                                                            textView42.setText(data44 != null ? data44.getPermanentAddress() : null);
                                                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding46 = this.activity.binding;
                                                                                            if (activityApplicationDetailsBinding46 != null) {
                                                                                                TextView textView43 = activityApplicationDetailsBinding46.details.permanentDistrict;
                                                                                                Datas data45 = applicationDocUploads.getData();
                                                                                                // Permanent district name is read directly from the
                                                                                                // data object.
                                                                                                textView43.setText(data45 != null ? data45.getPermanentDistrictName() : null);
                                                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding47 = this.activity.binding;
                                                                                                if (activityApplicationDetailsBinding47 != null) {
                                                                                                    TextView textView44 = activityApplicationDetailsBinding47.details.permanentState;
                                                                                                    Datas data46 = applicationDocUploads.getData();
                                                                                                    // Permanent state name is read directly from the
                                                                                                    // data object.
                                                                                                    textView44.setText(data46 != null ? data46.getPermanentStateName() : null);
                                                                                                    ActivityApplicationDetailsBinding activityApplicationDetailsBinding48 = this.activity.binding;
                                                                                                    if (activityApplicationDetailsBinding48 != null) {
                                                                                                        TextView textView45 = activityApplicationDetailsBinding48.details.mobile;
                                                                                                        Datas data47 = applicationDocUploads.getData();
                                                                                                        // The mobile view is fed from getPhoneNo.
                                                                                                        textView45.setText(data47 != null ? data47.getPhoneNo() : null);
                                                                                                        ActivityApplicationDetailsBinding activityApplicationDetailsBinding49 = this.activity.binding;
                                                                                                        if (activityApplicationDetailsBinding49 != null) {
                                                                                                            TextView textView46 = activityApplicationDetailsBinding49.details.email;
                                                                                                            Datas data48 = applicationDocUploads.getData();
                                                                                                            // Email is the last text field; the two image loads
                                                                                                            // follow only after every text view has been set.
                                                                                                            textView46.setText(data48 != null ? data48.getEmailId() : null);
                                                                                                            // Photo and signature load from URLs carried on the
                                                                                                            // same data object; unlike mode 2, no base string is
                                                                                                            // added here.
                                                                                                            Picasso instance4 = Picasso.get();
                                                                                                            Datas data49 = applicationDocUploads.getData();
                                                                                                            // A null data object makes the argument to load
                                                                                                            // null; there is no separate check that skips the
                                                                                                            // request as mode 0 does.
                                                                                                            RequestCreator load4 = instance4.load(data49 != null ? data49.getPhotoUrl() : null);
                                                                                                            ActivityApplicationDetailsBinding activityApplicationDetailsBinding50 = this.activity.binding;
                                                                                                            if (activityApplicationDetailsBinding50 != null) {
                                                                                                                // Queues the photo into the same photo view that
                                                                                                                // mode 2 writes.
                                                                                                                load4.into(activityApplicationDetailsBinding50.photo);
                                                                                                                Picasso instance5 = Picasso.get();
                                                                                                                Datas data50 = applicationDocUploads.getData();
                                                                                                                // The signature URL gets the same null handling as
                                                                                                                // the photo URL.
                                                                                                                RequestCreator load5 = instance5.load(data50 != null ? data50.getSignUrl() : null);
                                                                                                                ActivityApplicationDetailsBinding activityApplicationDetailsBinding51 = this.activity.binding;
                                                                                                                if (activityApplicationDetailsBinding51 != null) {
                                                                                                                    // Queues the signature into the same signature view
                                                                                                                    // that mode 2 writes.
                                                                                                                    load5.into(activityApplicationDetailsBinding51.signature);
                                                                                                                    // Normal exit for the default branch.
                                                                                                                    return Unit.INSTANCE;
                                                                                                                }
                                                                                                                // The exits below again pair with the binding checks
                                                                                                                // in reverse order: this one belongs to the
                                                                                                                // signature check, and each further one belongs to
                                                                                                                // the check one step earlier.
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Exit for a null binding at the photo load, after
                                                                                                            // all text fields were written.
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Exit for a null binding at the email field.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Exit for a null binding at the mobile field.
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Exit for a null binding at the permanent state
                                                                                                // field.
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Exit for a null binding at the permanent district
                                                                                            // field.
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Exit for a null binding at the permanent address
                                                                                        // field.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Exit for a null binding at the present state
                                                                                    // field.
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Exit for a null binding at the present district
                                                                                // field.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Exit for a null binding at the present address
                                                                            // field.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Exit for a null binding at the type of disability
                                                                        // field.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Exit for a null binding at the disabled field.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Exit for a null binding at the tenth roll field.
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Exit for a null binding at the tenth year field.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Exit for a null binding at the education board
                                                        // field.
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Exit for a null binding at the identification
                                                    // marks field.
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Exit for a null binding at the nationality field.
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Exit for a null binding at the age field.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Exit for a null binding at the date of birth field.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Exit for a null binding at the mother's name field.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Exit for a null binding at the father's name field.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Exit for a null binding at the category field.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Exit for a null binding at the gender field.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Exit for a null binding at the new name field.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when binding is null before the first field of this branch is written.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased at run time, so the same
        // exception object is thrown as-is. Because T is inferred as an unchecked type at the call
        // site, no throws clause is needed there. The RuntimeException return type lets callers
        // write throw sneakyThrow(e), which Java accepts even though the method never returns
        // normally.
        throw (T) thrown;
    }
}

/*
 * Expands and collapses sections of an application details screen, opens a user details screen or
 * closes the current one, depending on the variant a click listener was built with. One class
 * serves every clickable control: each instance keeps an integer variant and the activity, and
 * onClick branches on the variant. The open or closed state of each section lives in a boolean on
 * the activity, not on the listener, so it persists across clicks and is shared with any other
 * code that reads those fields. Every branch reads the activity's binding afresh and throws if it
 * is still uninitialized.
 */
package app.details.binding;

import android.content.Intent;
import android.view.View;

import com.nordatec.ssc.view.ApplicationDetailsActivity;
import com.nordatec.ssc.view.UserDetails;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityApplicationDetailsBinding;

/**
 * The variant decides what a click does: 0 candidate section, 1 personal section, 2 educational
 * section, 3 user details screen, 4 additional info section, 5 uploaded documents section, and any
 * other value closes the activity.
 */
public final class ApplicationDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so a listener never changes which control it
     * serves.
     */
    public final int variant;
    /**
     * Supplies the open flags and the binding that onClick reads and writes.
     */
    public final ApplicationDetailsActivity activity;

    /**
     * Stores both values without checking them; a variant outside 0 to 5 is accepted and means
     * close the screen.
     */
    public ApplicationDetailsClickListener(ApplicationDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Each variant toggles one section of the details screen, opens the user details or closes the screen.
    @Override
    public final void onClick(View v) {
        // Cases are tested as a chain of inequalities: 0 is handled in the outermost else, 1, 2
        // and 3 in the nested elses, and 4 and 5 inside the innermost block, where anything left
        // falls through to finish.
        int i = this.variant;
        // Starts null and is reassigned from the activity before each use.
        ActivityApplicationDetailsBinding activityApplicationDetailsBinding = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
                            // After the flip, true means open. Starting from false, the first
                            // click sets it true, turns the arrow to 180 degrees and shows the
                            // body; the second sets it false, resets the arrow to 0 and hides the
                            // body. The flag changes before the binding is read, so it has already
                            // flipped if an uninitialized binding then throws.
                            this.activity.isButtonClicked = !this.activity.isButtonClicked;
                            if (this.activity.isButtonClicked) {
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    // Throws UninitializedPropertyAccessException naming
                                    // "binding"; the throw null after it is never reached and only
                                    // tells Java that this path ends.
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                // 180 degrees points the arrow the opposite way to its closed
                                // rotation of 0.
                                activityApplicationDetailsBinding.additionalInfoArrow.setRotation(180.0f);
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                View view2 = activityApplicationDetailsBinding.additionalInfoBody;
                                // A closed section is GONE, so it takes
                                // no layout space. The arrow and the body must change together or
                                // they fall out of step.
                                view2.setVisibility(View.VISIBLE);
                            } else {
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                // Setting an absolute 0 rather than subtracting keeps the arrow
                                // matched to the flag however many times the section is toggled.
                                activityApplicationDetailsBinding.additionalInfoArrow.setRotation(0.0f);
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                View view3 = activityApplicationDetailsBinding.additionalInfoBody;
                                view3.setVisibility(View.GONE);
                            }
                            // Returning here keeps variant 4 from reaching the variant 5 test and
                            // the finish call below.
                            return;
                        }
                        if (i == 5) {
                            int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
                            // Same toggle as variant 4, applied to the uploaded documents arrow
                            // and body through the activity's isShown flag.
                            this.activity.isShown = !this.activity.isShown;
                            if (this.activity.isShown) {
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                activityApplicationDetailsBinding.uploadedDocArrow.setRotation(180.0f);
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                View view4 = activityApplicationDetailsBinding.uploadedDocBody;
                                view4.setVisibility(View.VISIBLE);
                            } else {
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                activityApplicationDetailsBinding.uploadedDocArrow.setRotation(0.0f);
                                activityApplicationDetailsBinding = this.activity.binding;
                                if (activityApplicationDetailsBinding == null) {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                View view5 = activityApplicationDetailsBinding.uploadedDocBody;
                                view5.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // Reached for every variant other than 0 to 5, including negative values.
                        int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
                        // finish removes this details screen, so the user goes back to the
                        // previous screen in the task.
                        this.activity.finish();
                    } else {
                        int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
                        // The intent carries no extras, so UserDetails opens with nothing passed
                        // from this screen, and the details screen stays beneath it.
                        Intent intent = new Intent(this.activity, UserDetails.class);
                        this.activity.startActivity(intent);
                    }
                } else {
                    int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
                    // Variant 2 toggles the educational section with the activity's isClicked
                    // flag, in the same order of steps as variant 4.
                    this.activity.isClicked = !this.activity.isClicked;
                    if (this.activity.isClicked) {
                        activityApplicationDetailsBinding = this.activity.binding;
                        if (activityApplicationDetailsBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        activityApplicationDetailsBinding.educationalArrow.setRotation(180.0f);
                        activityApplicationDetailsBinding = this.activity.binding;
                        if (activityApplicationDetailsBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        View educationalDetailsLayout = activityApplicationDetailsBinding.educationalDetailsLayout;
                        educationalDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        activityApplicationDetailsBinding = this.activity.binding;
                        if (activityApplicationDetailsBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        activityApplicationDetailsBinding.educationalArrow.setRotation(0.0f);
                        activityApplicationDetailsBinding = this.activity.binding;
                        if (activityApplicationDetailsBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        View educationalDetailsLayout = activityApplicationDetailsBinding.educationalDetailsLayout;
                        educationalDetailsLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
                // Variant 1 uses isLoading as the open flag of the personal section; nothing in
                // this branch loads data.
                this.activity.isLoading = !this.activity.isLoading;
                if (this.activity.isLoading) {
                    activityApplicationDetailsBinding = this.activity.binding;
                    if (activityApplicationDetailsBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    activityApplicationDetailsBinding.personalArrow.setRotation(180.0f);
                    activityApplicationDetailsBinding = this.activity.binding;
                    if (activityApplicationDetailsBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    View personalDetailsLayout = activityApplicationDetailsBinding.personalDetailsLayout;
                    personalDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    activityApplicationDetailsBinding = this.activity.binding;
                    if (activityApplicationDetailsBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    activityApplicationDetailsBinding.personalArrow.setRotation(0.0f);
                    activityApplicationDetailsBinding = this.activity.binding;
                    if (activityApplicationDetailsBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    View personalDetailsLayout = activityApplicationDetailsBinding.personalDetailsLayout;
                    personalDetailsLayout.setVisibility(View.GONE);
                }
            }
        } else {
            int flag = ApplicationDetailsActivity.DEFAULT_FLAG;
            // Variant 0 toggles the candidate section through isShow; unlike 4 and 5 it needs no
            // return, because no code follows the outer if.
            this.activity.isShow = !this.activity.isShow;
            if (this.activity.isShow) {
                activityApplicationDetailsBinding = this.activity.binding;
                if (activityApplicationDetailsBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                activityApplicationDetailsBinding.candidateArrow.setRotation(180.0f);
                activityApplicationDetailsBinding = this.activity.binding;
                if (activityApplicationDetailsBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                View candidateBody = activityApplicationDetailsBinding.candidateBody;
                candidateBody.setVisibility(View.VISIBLE);
            } else {
                activityApplicationDetailsBinding = this.activity.binding;
                if (activityApplicationDetailsBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                activityApplicationDetailsBinding.candidateArrow.setRotation(0.0f);
                activityApplicationDetailsBinding = this.activity.binding;
                if (activityApplicationDetailsBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                View candidateBody = activityApplicationDetailsBinding.candidateBody;
                candidateBody.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows the camera guidelines dialog or closes it, depending on which constructor built the
 * listener. The launcher constructor sets index 0. Its click inflates the guidelines layout,
 * checks in a fixed order that each expected child view exists, stores the resulting binding on
 * the activity, and wires the accept button to a PermissionDialogClickListener. The dialog
 * constructor sets index 1. Its click dismisses that dialog and finishes the activity. The dialog
 * field holds a different type in each case, so its cast must match the index.
 */
package app.details.binding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import com.nordatec.ssc.R;
import com.nordatec.ssc.view.CameraDescriptionActivity;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import databinding.CustomGuidlinesDialogBinding;

public final class CameraGuidelinesClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Holds an ActivityResultLauncher when index is 0 and an AlertDialog when index is 1. A cast
     * that does not match the index throws ClassCastException on click.
     */
    public final Object dialog;
    public final CameraDescriptionActivity activity;

    /**
     * Builds the index 0 listener. The launcher it takes is later given the camera permission
     * string by PermissionDialogClickListener.
     */
    public CameraGuidelinesClickListener(CameraDescriptionActivity cameraDescriptionActivity, ActivityResultLauncher activityResultLauncher) {
        this.index = 0;
        this.activity = cameraDescriptionActivity;
        this.dialog = activityResultLauncher;
    }

    /**
     * Builds the index 1 listener, whose click dismisses this dialog and then finishes the
     * activity.
     */
    public CameraGuidelinesClickListener(AlertDialog alertDialog, CameraDescriptionActivity cameraDescriptionActivity) {
        this.index = 1;
        this.dialog = alertDialog;
        this.activity = cameraDescriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.dialog;
                CameraDescriptionActivity cameraDescriptionActivity = this.activity;
                int i = CameraDescriptionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraDescriptionActivity, "this$0");
                // Like the activity check above it, this throws NullPointerException at click time
                // if the launcher is null.
                Intrinsics.checkNotNullParameter(activityResultLauncher, "$requestPermission");
                // A fresh dialog and a fresh inflated layout are built on each click. Nothing is
                // reused from an earlier click.
                AlertDialog alertDialogCreate = new AlertDialog.Builder(cameraDescriptionActivity).create();
                // Inflating with a null parent and attach set to false leaves the root unattached,
                // so it can be handed to the dialog through setView below.
                View rootView = cameraDescriptionActivity.getLayoutInflater().inflate(R.layout.custom_guidlines_dialog, null, false);
                // Bind the guidelines dialog layout; every view must be present
                int missingId = R.id.accept_guidelines;
                Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, R.id.accept_guidelines);
                if (acceptButton != null) {
                    missingId = R.id.layout1;
                    // layout1 through layout4 are checked only for presence and are not kept in
                    // the binding. The same holds for layout7 and textView20 further down.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout1) != null) {
                        missingId = R.id.layout2;
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout2) != null) {
                            missingId = R.id.layout3;
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout3) != null) {
                                missingId = R.id.layout4;
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout4) != null) {
                                    missingId = R.id.layout5;
                                    LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout5);
                                    if (layout5 != null) {
                                        missingId = R.id.layout6;
                                        LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout6);
                                        if (layout6 != null) {
                                            missingId = R.id.layout7;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout7) != null) {
                                                missingId = R.id.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                if (scrollView != null) {
                                                    missingId = R.id.textView14;
                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView14);
                                                    if (textView14 != null) {
                                                        missingId = R.id.textView15;
                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView15);
                                                        if (textView15 != null) {
                                                            missingId = R.id.textView16;
                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView16);
                                                            if (textView16 != null) {
                                                                missingId = R.id.textView17;
                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView17);
                                                                if (textView17 != null) {
                                                                    missingId = R.id.textView18;
                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView18);
                                                                    if (textView18 != null) {
                                                                        missingId = R.id.textView19;
                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView19);
                                                                        if (textView19 != null) {
                                                                            missingId = R.id.textView20;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView20) != null) {
                                                                                // This cast runs only after all sixteen lookups
                                                                                // succeed, and it expects the inflated root to be a
                                                                                // LinearLayout.
                                                                                LinearLayout root = (LinearLayout) rootView;
                                                                                // The binding is stored on the activity field, not
                                                                                // in a local, so the activity can reach these views
                                                                                // later. It keeps the root, the accept button,
                                                                                // layout5, layout6, the scroll view and textView14
                                                                                // to textView19.
                                                                                cameraDescriptionActivity.customErrorDialogBinding = new CustomGuidlinesDialogBinding(root, acceptButton,
                                                                                        layout5, layout6, scrollView, textView14, textView15,
                                                                                        textView16, textView17, textView18, textView19);
                                                                                alertDialogCreate.setView(root);
                                                                                // The field was just set from a constructor result,
                                                                                // so this lateinit-style guard passes on this path.
                                                                                CustomGuidlinesDialogBinding customGuidlinesDialogBinding = cameraDescriptionActivity.customErrorDialogBinding;
                                                                                if (customGuidlinesDialogBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("customErrorDialogBinding");
                                                                                    throw null;
                                                                                }
                                                                                // The same dialog is passed twice.
                                                                                // PermissionDialogClickListener dismisses the first
                                                                                // copy and reads a Context from the second for its
                                                                                // permission check.
                                                                                customGuidlinesDialogBinding.acceptButton
                                                                                        .setOnClickListener(new PermissionDialogClickListener(alertDialogCreate,
                                                                                        alertDialogCreate, activityResultLauncher, cameraDescriptionActivity));
                                                                                // The dialog is shown only after its view and its
                                                                                // accept listener are in place.
                                                                                alertDialogCreate.show();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the recorded id into a readable resource name for the
                // message. Reaching this line means a lookup failed, and the dialog is never
                // shown.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            default:
                // This is the index 1 path, where dialog holds the AlertDialog given to the second
                // constructor.
                Dialog dialog = (AlertDialog) this.dialog;
                CameraDescriptionActivity cameraDescriptionActivity2 = this.activity;
                int i2 = CameraDescriptionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraDescriptionActivity2, "this$0");
                // The dialog is dismissed before finish so it does not outlive the activity
                // window, which Android reports as a leaked window.
                dialog.dismiss();
                cameraDescriptionActivity2.finish();
                return;
        }
    }
}

/*
 * Runs the photo-upload screen and hosts CameraFragment. onCreate wires the back button, the
 * profile photo and the open-camera button, and loads the current profile photo through the view
 * model, showing it when a path arrives. CameraGuidelinesClickListener receives the permission
 * launcher; a grant leads to openCamera and a denial to an explanatory dialog. CameraFragment then
 * reports back through the CameraHost methods: an upload ends the screen and a dismissal removes
 * the fragment.
 */
package com.nordatec.ssc.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.nordatec.ssc.R;
import com.nordatec.ssc.model.applicationDetails.userProfile.Data;
import com.nordatec.ssc.model.applicationDetails.userProfile.UserProfileResponse;
import com.nordatec.ssc.viewModel.CameraDescriptionViewModel;
import com.squareup.picasso.Picasso;

import app.camera.CameraFragment;
import app.camera.CameraHost;
import app.details.binding.CameraDescriptionClickListener;
import app.details.binding.CameraGuidelinesClickListener;
import app.details.binding.CreationExtrasSupplier;
import app.details.binding.DialogClickListener;
import app.details.binding.InjectableActivity;
import app.details.binding.ViewModelSupplier;

import databinding.ErrorDialogBinding;

import databinding.ActivityCameraDescriptionBinding;

import kotlin.jvm.internal.Reflection;

import databinding.CustomGuidlinesDialogBinding;

import storage.PreferenceStore;

/**
 * Photo upload for one application (extras id, notificationId, image, examCode, reApply): the
 * guidelines, the camera permission, then CameraFragment. A finished upload ends it with RESULT_OK.
 */
public final class CameraDescriptionActivity extends InjectableActivity implements CameraHost {
    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModel;
    /**
     * Created in the constructor because registerForActivityResult must be called before the
     * activity is started; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher<String> requestPermission;
    public ActivityCameraDescriptionBinding binding;
    public CustomGuidlinesDialogBinding customErrorDialogBinding;
    /**
     * Must be set before onCreate, which reads the profile id and token from it.
     */
    public PreferenceStore sharedPreference;

    public CameraDescriptionActivity() {
        super(2);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CameraDescriptionViewModel.class),
                new ViewModelSupplier(this, 3), new ViewModelSupplier(this, 2), new CreationExtrasSupplier(this, 2));
        requestPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                openCamera();
                return;
            }
            // The dialog is created before its view so DialogClickListener can be handed the
            // dialog it belongs to.
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            ErrorDialogBinding dialogBinding = ErrorDialogBinding.inflate(getLayoutInflater());
            dialogBinding.messageText.setText("Camera Permission Is Required To Upload The Photo");
            dialogBinding.actionButton.setText("OK");
            dialogBinding.actionButton.setOnClickListener(new DialogClickListener(0, dialog));
            dialog.setView(dialogBinding.root);
            dialog.show();
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new CameraDescriptionClickListener(this, 1));
        binding.profilePhoto.setOnClickListener(new CameraDescriptionClickListener(this, 0));
        binding.openCamera.setOnClickListener(new CameraGuidelinesClickListener(this, requestPermission));
        CameraDescriptionViewModel model = (CameraDescriptionViewModel) viewModel.getValue();
        model.resultLiveData.observe(this, result -> {
            Data data = ((UserProfileResponse) result).getData();
            // A response without data or without a path leaves the current photo in place.
            if ((data != null ? data.getPath() : null) != null) {
                Picasso.get().load(data.getPath()).into(binding.profilePhoto);
            }
        });
        model.profileTask(sharedPreference.getProfileId(), sharedPreference.getToken());
    }

    /** Opens the camera over this screen with the extras this screen was started with (image and examCode as imagePath and code). */
    public final void openCamera() {
        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        arguments.putString("id", intent.getStringExtra("id"));
        arguments.putString("notificationId", intent.getStringExtra("notificationId"));
        arguments.putString("imagePath", intent.getStringExtra("image"));
        arguments.putString("code", intent.getStringExtra("examCode"));
        // A missing reApply extra reads as false, which sends the upload down CameraViewModel's
        // first-upload path.
        arguments.putBoolean("reApply", intent.getBooleanExtra("reApply", false));
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(arguments);
        // replace removes any fragment already in the container, so opening the camera again does
        // not stack fragments; commit runs the transaction asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.camera_container, fragment).commit();
    }

    @Override
    public final void onImageUploaded() {
        // RESULT_OK goes back to whichever activity started this one for a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCameraDismissed() {
        // Only the fragment in camera_container is removed; this activity stays open, so the
        // camera can be opened again.
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.camera_container)).commit();
    }
}

/*
 * onCreate asks the lazily built view model to start the details requests. It then observes four
 * of its LiveData, each through a FunctionObserver around an ApplicationDetailsBinder of matching
 * kind 0 to 3. Taps on the five section arrows, the profile image and the back button all go to
 * ApplicationDetailsClickListener, told apart by index 0 to 6.
 */
package com.nordatec.ssc.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel;

import app.details.binding.ApplicationDetailsBinder;
import app.details.binding.ApplicationDetailsClickListener;
import app.details.binding.CreationExtrasSupplier;
import app.details.binding.FunctionObserver;
import app.details.binding.InjectableActivity;
import app.details.binding.ViewModelSupplier;

import databinding.ActivityApplicationDetailsBinding;

import kotlin.jvm.internal.Reflection;

import storage.PreferenceStore;

/**
 * Details of one application: the profile photo, the candidate's and the application's details and
 * the uploaded photo and signature, in five sections that open and close on tap.
 */
public final class ApplicationDetailsActivity extends InjectableActivity {
    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModel;
    public ActivityApplicationDetailsBinding binding;
    /**
     * Must be set before onCreate runs, since onCreate reads the user id and token from it.
     */
    public PreferenceStore sharedPreference;
    // Whether the candidate, personal, educational, additional info and uploaded documents
    // sections are open.
    public boolean isShow;
    public boolean isLoading;
    public boolean isClicked;
    public boolean isButtonClicked;
    public boolean isShown;

    public ApplicationDetailsActivity() {
        super(0);
        // ViewModelLazy takes the store, factory and creation-extras suppliers in that order. The
        // model is built on the first getValue and kept in the store, so it outlives configuration
        // changes.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ApplicationDetailsViewModel.class),
                new ViewModelSupplier(this, 1), new ViewModelSupplier(this, 0), new CreationExtrasSupplier(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplicationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Intent intent = getIntent();
        ApplicationDetailsViewModel model = (ApplicationDetailsViewModel) viewModel.getValue();
        // String.valueOf turns a missing extra into the text null, so the request never receives a
        // null reference.
        model.detailsTask(String.valueOf(intent.getStringExtra("id")), String.valueOf(intent.getStringExtra("notificationId")),
                sharedPreference.getUserId(), sharedPreference.getToken());
        // The load starts before the observers attach, but LiveData still hands each observer the
        // latest posted value once the activity is active.
        model.loadLiveData.observe(this, new FunctionObserver(new ApplicationDetailsBinder(this, 0), 0));
        model.queryLiveData.observe(this, new FunctionObserver(new ApplicationDetailsBinder(this, 1), 1));
        model.statusLiveData.observe(this, new FunctionObserver(new ApplicationDetailsBinder(this, 2), 2));
        model.detailsLiveData.observe(this, new FunctionObserver(new ApplicationDetailsBinder(this, 3), 3));
        // The index is the only thing that tells these seven listeners apart.
        binding.candidateArrow.setOnClickListener(new ApplicationDetailsClickListener(this, 0));
        binding.personalArrow.setOnClickListener(new ApplicationDetailsClickListener(this, 1));
        binding.educationalArrow.setOnClickListener(new ApplicationDetailsClickListener(this, 2));
        binding.profileHeader.profileImage.setOnClickListener(new ApplicationDetailsClickListener(this, 3));
        binding.additionalInfoArrow.setOnClickListener(new ApplicationDetailsClickListener(this, 4));
        binding.uploadedDocArrow.setOnClickListener(new ApplicationDetailsClickListener(this, 5));
        binding.backButton.setOnClickListener(new ApplicationDetailsClickListener(this, 6));
    }
}

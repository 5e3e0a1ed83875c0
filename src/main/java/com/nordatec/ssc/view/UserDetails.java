/*
 * Profile screen that binds the user-details layout and, when the network is available, starts up
 * to two coroutine requests on a lazily created UserDetailsViewModel: one for the stored user id
 * and one for the stored profile id. The view model's userDetailsData and userProfileData LiveData
 * are observed through UserDetailsBindLambda callbacks, and the logout and back views get
 * UserDetailsClickListener handlers. The preference store is read through a checked getter, and
 * each required child view must exist or onCreate throws.
 */
package com.nordatec.ssc.view;

import databinding.UserDetailsBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Reflection;

import com.nordatec.ssc.R;
import com.nordatec.ssc.viewModel.UserDetailsViewModel;

import app.details.binding.ViewModelSupplier;
import app.details.binding.CreationExtrasSupplier;
import app.details.binding.UserDetailsClickListener;
import app.details.binding.UserDetailsBindLambda;
import app.details.binding.FunctionObserver;
import app.details.binding.InjectableActivity;

import app.tasks.FetchUserDetailsTask;
import app.tasks.FetchUserProfileTask;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

import storage.PreferenceStore;

import androidx.viewbinding.ViewBindings;

import viewdrag.ViewDragCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserDetails extends InjectableActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Creates the UserDetailsViewModel on the first getValue call and returns the same instance
     * afterwards, so both fetches and both observers use one view model.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreate once every required view is found.
     */
    public UserDetailsBinding binding;
    /**
     * Not assigned in this class; getSharedPreference throws UninitializedPropertyAccessException
     * while it is null.
     */
    public PreferenceStore sharedPreference;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Never returns null: a null store ends in the thrown exception.
     */
    public final PreferenceStore getSharedPreference() {
        PreferenceStore preferenceStore = this.sharedPreference;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    /**
     * Only describes the view model here; it is created on the first getValue call in onCreate.
     */
    public UserDetails() {
        super(5);
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 10);
        ViewModelSupplier viewModelBuilderActions = new ViewModelSupplier(this, 11);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserDetailsViewModel.class), viewModelBuilderActions, factoryProducer, new CreationExtrasSupplier(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; id keeps the last id tried so the exception at the end names
        // the first missing view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_user_details, null, false);

        View child;
        int id = R.id.app_bar;
        child = ViewBindings.findChildViewById(rootView, id);
        if (child != null) {
            ActivityMainBinding appBarBinding = ActivityMainBinding.bind(child);
            id = R.id.backButton;
            child = ViewBindings.findChildViewById(rootView, id);
            // The cast happens before the null check; a null child casts to null without error and
            // is then rejected by the check.
            ImageView imageView = (ImageView) child;
            if (child != null) {
                id = R.id.logout_user;
                child = ViewBindings.findChildViewById(rootView, id);
                CardView cardView = (CardView) child;
                if (child != null) {
                    // scroll_layout and user_info are only checked for presence and are not stored
                    // in the binding.
                    id = R.id.scroll_layout;
                    child = ViewBindings.findChildViewById(rootView, id);
                    if ((ConstraintLayout) child != null) {
                        id = R.id.user_address;
                        child = ViewBindings.findChildViewById(rootView, id);
                        TextView textView = (TextView) child;
                        if (child != null) {
                            id = R.id.user_email;
                            child = ViewBindings.findChildViewById(rootView, id);
                            TextView textView2 = (TextView) child;
                            if (child != null) {
                                id = R.id.user_father_name;
                                child = ViewBindings.findChildViewById(rootView, id);
                                TextView textView3 = (TextView) child;
                                if (child != null) {
                                    id = R.id.user_id;
                                    child = ViewBindings.findChildViewById(rootView, id);
                                    TextView textView4 = (TextView) child;
                                    if (child != null) {
                                        id = R.id.user_info;
                                        child = ViewBindings.findChildViewById(rootView, id);
                                        if ((CardView) child != null) {
                                            id = R.id.user_initials;
                                            child = ViewBindings.findChildViewById(rootView, id);
                                            TextView textView5 = (TextView) child;
                                            if (child != null) {
                                                id = R.id.user_mother_name;
                                                child = ViewBindings.findChildViewById(rootView, id);
                                                TextView textView6 = (TextView) child;
                                                if (child != null) {
                                                    id = R.id.user_name;
                                                    child = ViewBindings.findChildViewById(rootView, id);
                                                    TextView textView7 = (TextView) child;
                                                    if (child != null) {
                                                        id = R.id.user_no;
                                                        child = ViewBindings.findChildViewById(rootView, id);
                                                        TextView textView8 = (TextView) child;
                                                        if (child != null) {

                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the binding takes the root and eleven of the found
                                                            // views, with the app bar wrapped in its own
                                                            // binding.
                                                            ConstraintLayout layout = (ConstraintLayout) rootView;
                                                            binding = new UserDetailsBinding(layout, appBarBinding, imageView, cardView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                            setContentView(layout);
                                                            // Offline, no request starts and the screen keeps
                                                            // what the layout shows; the listeners and observers
                                                            // below are still attached.
                                                            if (ViewDragCallback.isNetworkAvailable(this)) {
                                                                // The two fetches are independent: a missing user id
                                                                // skips only the details request and a missing
                                                                // profile id skips only the profile request.
                                                                String userId = getSharedPreference().getUserId();
                                                                if (userId != null) {
                                                                    UserDetailsViewModel viewModel = (UserDetailsViewModel) this.viewModel.getValue();
                                                                    String token = getSharedPreference().getToken();
                                                                    // A missing token throws NullPointerException here
                                                                    // before the details request launches; when the user
                                                                    // id is null, the profile branch checks the token
                                                                    // itself.
                                                                    Intrinsics.checkNotNull(token);
                                                                    // The token is passed as stored, without the Bearer
                                                                    // prefix the home screen adds for its status
                                                                    // request.
                                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserDetailsTask(viewModel, userId, token, null));
                                                                }
                                                                String profileId = getSharedPreference().getProfileId();
                                                                if (profileId != null) {
                                                                    UserDetailsViewModel viewModel2 = (UserDetailsViewModel) this.viewModel.getValue();
                                                                    String token2 = getSharedPreference().getToken();
                                                                    Intrinsics.checkNotNull(token2);
                                                                    // Launched in the view model's scope, so it is
                                                                    // cancelled when the view model is cleared, not when
                                                                    // this activity is recreated.
                                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserProfileTask(viewModel2, profileId, token2, null));
                                                                }
                                                            }


                                                            UserDetailsBinding binding2 = this.binding;
                                                            // Both checks pass because binding was just
                                                            // assigned; their else branches throw
                                                            // UninitializedPropertyAccessException.
                                                            if (binding2 != null) {
                                                                binding2.logoutUser.setOnClickListener(new UserDetailsClickListener(this,0));
                                                                UserDetailsBinding binding3 = this.binding;
                                                                if (binding3 != null) {
                                                                    binding3.backButton.setOnClickListener(new UserDetailsClickListener(this,1));
                                                                    // Observed with this activity as lifecycle owner, so
                                                                    // updates arrive only while it is started; LiveData
                                                                    // also delivers its latest value on observe, so a
                                                                    // result set before this point is still shown.
                                                                    MutableLiveData data = ((UserDetailsViewModel) this.viewModel.getValue()).userDetailsData;
                                                                    UserDetailsBindLambda function1 = new UserDetailsBindLambda(this,0);
                                                                    data.observe(this, new FunctionObserver(function1, 5));
                                                                    MutableLiveData data2 = ((UserDetailsViewModel) this.viewModel.getValue()).userProfileData;
                                                                    UserDetailsBindLambda function2 = new UserDetailsBindLambda(this,1);
                                                                    data2.observe(this, new FunctionObserver(function2, 5));
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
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

        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

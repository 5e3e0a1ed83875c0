/*
 * Home screen that holds a list of applications, checks the stored login status and session
 * expiry, and asks the Play Core AppUpdateManager for update info. The constructor describes a
 * lazily created ApplicationViewModel and registers two result launchers. onCreate binds the
 * layout, sends a user whose status is not loggedIn to the login screen and, when a stored session
 * expiry has not passed, runs checkAppUpdate and then fetchUserData, which starts two coroutine
 * tasks on the view model. onCreate also observes the view model's status and list LiveData.
 * openApplication maps a row of the adapter's shown list back to the full list and opens the
 * camera, preview or list screen for it, and onResume queries update info again each time the
 * screen returns.
 */
package com.nordatec.ssc.view;

import databinding.ErrorDialogBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.R;
import com.nordatec.ssc.model.userApplications.Data;
import com.nordatec.ssc.model.userApplications.Doc;
import com.nordatec.ssc.model.userApplications.ExamData;
import com.nordatec.ssc.model.userApplications.LiveExamData;
import com.nordatec.ssc.viewModel.ApplicationViewModel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import viewdrag.ViewDragCallback;

import app.details.binding.SuccessCallback;
import app.details.binding.MainClickHandler;
import app.details.binding.ActivityResultHandler;
import app.details.binding.MainActivityStateHandler;
import app.details.binding.InjectableActivity;
import app.details.binding.FunctionObserver;
import app.details.binding.ViewModelSupplier;
import app.details.binding.CreationExtrasSupplier;

import app.tasks.ApplicationStatusTask;
import app.tasks.ApplicationListTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

import storage.PreferenceStore;

import app.applications.ApplicationsAdapter;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import analytics.AnalyticsManager;

public final class MainActivity extends InjectableActivity {
    /**
     * Not assigned in this class; every read goes through getSharedPreference, which throws
     * UninitializedPropertyAccessException while this is still null.
     */
    public PreferenceStore sharedPreference;

    /**
     * Built in onCreate only after every required child view is found; methods read it behind a
     * null check that throws UninitializedPropertyAccessException, so calling them before onCreate
     * has built it fails.
     */
    public ActivityMainBinding binding;

    /**
     * Creates the ApplicationViewModel on the first getValue call and returns that same instance
     * afterwards, so fetchUserData and the observers in onCreate share one view model.
     */
    public final ViewModelLazy viewModel;
    /**
     * Full list of applications handed to the adapter in onCreate; openApplication looks entries
     * up here by equality after translating a position from the adapter's shown list.
     */
    public final ArrayList<Data> applications;
    /**
     * Assigned in onCreate; openApplication reads its applicationsDetails list to find the entry
     * behind a shown row.
     */
    public ApplicationsAdapter adapter;

    /**
     * Set in onCreate before any update check; onResume and checkAppUpdate throw while it is still
     * null.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Inflated only when the session has expired, to fill the dialog shown from onCreate.
     */
    public ErrorDialogBinding errorDialogBinding;
    /**
     * Time of construction as text in the day-month-year hour:minute:second pattern; onCreate
     * parses it back with the same pattern to compare it with the stored session expiry, so the
     * comparison works to the second.
     */
    public final String currentDateAndTime ;

    /**
     * Does nothing unless a user id is stored and the network is available; otherwise shows the
     * progress bar and launches two coroutines in the view model's scope, one given the user id
     * and one given the profile id. Nothing is returned here; onCreate observes the view model's
     * status and list LiveData.
     */
    public final void fetchUserData() {
        if ((getSharedPreference().getUserId() != null)) {
            if(ViewDragCallback.isNetworkAvailable(this)) {
                ActivityMainBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Made visible before the requests start; nothing in this method hides it again.
                View progressBar = binding.progressBarMain;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBarMain");
                progressBar.setVisibility(View.VISIBLE);

                ApplicationViewModel value = (ApplicationViewModel) viewModel.getValue();
                String userId= getSharedPreference().getUserId();
                Intrinsics.checkNotNull(userId);
                String savedToken = getSharedPreference().getToken();
                // Kotlin's checkNotNull throws NullPointerException on a null value, so a missing
                // token stops the method before either task is launched.
                Intrinsics.checkNotNull(savedToken);
                // The status task receives the token with a Bearer prefix, so a stored token abc
                // is sent as Bearer abc; the list task below receives the stored token as it is.
                String token = "Bearer " + savedToken;
                // Started with the default start mode, so it is scheduled at once and runs until
                // done or until the view model's scope is cancelled when the view model is
                // cleared; the list request below does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplicationStatusTask(value, userId, token, null));

                ApplicationViewModel value1 = (ApplicationViewModel) viewModel.getValue();
                String profileId = getSharedPreference().getProfileId();
                // A null profile id throws here after the status coroutine has already been
                // launched, so the status request can still run while the list request never
                // starts.
                Intrinsics.checkNotNull(profileId);
                String token1 = getSharedPreference().getToken();
                Intrinsics.checkNotNull(token1);
                BuildersKt.launch(ViewModelKt.getViewModelScope(value1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplicationListTask(value1, profileId, token1, null));
            }
        }
    }

    /**
     * Returns the store or throws UninitializedPropertyAccessException naming the field; it never
     * returns null.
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
     * Opens a screen for the entry at position, a row of the shown (searched) list that must exist or
     * get throws. "camera" and "preview" use only the first associated application and do nothing
     * when there is none. Any other parameter opens a list of all associated applications.
     */
    public final void openApplication(int position, final String parameter, final String image) {
        // The incoming position indexes the adapter's shown list; indexOf maps that row to its
        // index in the full list by equality, so with equal duplicates the first match is used.
        position = applications.indexOf(adapter.applicationsDetails.get(position));
        if (Intrinsics.areEqual(parameter, "camera")) {
            if (applications.get(position).getAssociatedApplications().size() > 0) {
                // Any exception while building or launching the intent, including a null id,
                // notification id, image or exam code rejected by checkNotNull, is recorded
                // through AnalyticsManager and the camera screen is not opened.
                try {

                    Intent intent = new Intent(this, CameraDescriptionActivity.class);
                    String id = applications.get(position).getAssociatedApplications().get(0).getId();
                    Intrinsics.checkNotNull(id);
                    intent.putExtra("id", id);
                    Doc doc = applications.get(position).getDoc();
                    String notificationId = doc != null ? doc.getNotificationId() : null;
                    Intrinsics.checkNotNull(notificationId);
                    intent.putExtra("notificationId", notificationId);
                    Intrinsics.checkNotNull(image);
                    intent.putExtra("image", image);
                    intent.putExtra("reApply", false);
                    ExamData examData = applications.get(position).getExamData();
                    String examCode = examData != null ? examData.getExamCode() : null;
                    Intrinsics.checkNotNull(examCode);
                    intent.putExtra("examCode", examCode);
                    // Launched through cameraLauncher so the result comes back to the
                    // ActivityResultHandler registered in the constructor.
                    cameraLauncher.launch(intent);
                } catch (Exception e) {
                    AnalyticsManager.getInstance().recordException(e);
                }
            }
        } else if (Intrinsics.areEqual(parameter, "preview")) {
            if (applications.get(position).getAssociatedApplications().size() > 0) {
                Intent intent = new Intent(this, ApplicationDetailsActivity.class);
                // Unlike the camera branch, a missing doc, exam data or value here is passed as a
                // null extra instead of stopping the launch.
                intent.putExtra("id", applications.get(position).getAssociatedApplications().get(0).getId());
                Doc doc = applications.get(position).getDoc();
                intent.putExtra("notificationId", doc != null ? doc.getNotificationId() : null);
                ExamData examData = applications.get(position).getExamData();
                intent.putExtra("examCode", examData != null ? examData.getExamCode() : null);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, ApplicationsActivity.class);
            // Passes every associated application as a parcelable list; this branch has no size
            // check, so an empty list is passed too.
            intent.putParcelableArrayListExtra("data", applications.get(position).getAssociatedApplications());
            Doc doc = applications.get(position).getDoc();
            intent.putExtra("notificationId", doc != null ? doc.getNotificationId() : null);
            LiveExamData liveExamData = applications.get(position).getLiveExamData();
            // The exam's correction end date is sent as lastDate, or null when the entry has no
            // live exam data.
            intent.putExtra("lastDate", liveExamData != null ? liveExamData.getCorrectionEndDate() : null);
            ExamData examData = applications.get(position).getExamData();
            intent.putExtra("examCode", examData != null ? examData.getExamCode() : null);
            startActivity(intent);
        }
    }



    /**
     * registerForActivityResult must be called before the activity reaches the started state, so
     * both launchers are registered here; the view model is only described here and is created on
     * its first getValue.
     */
    public MainActivity() {
        super(4);
        final ViewModelSupplier factoryProducer2 = new ViewModelSupplier(this, 8);
        final ViewModelSupplier viewModelBuilderActions = new ViewModelSupplier(this, 9);
        final CreationExtrasSupplier initializerActions = new CreationExtrasSupplier(this, 4);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ApplicationViewModel.class), viewModelBuilderActions, factoryProducer2, initializerActions);
        applications = new ArrayList<>();
        currentDateAndTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
        final ActivityResultHandler callback = new ActivityResultHandler(this,0);
        // Registers for IntentSender results, delivered to the handler built just above.
        resultLauncher = registerForActivityResult(contract, callback);
        ActivityResultContracts.StartActivityForResult contract2 = new ActivityResultContracts.StartActivityForResult();
        final ActivityResultHandler callback2 = new ActivityResultHandler(this,1);
        // Registers for ordinary activity results; openApplication starts the camera screen
        // through this launcher.
        cameraLauncher = registerForActivityResult(contract2, callback2);
    }

    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher cameraLauncher;

    /**
     * The whole body is wrapped so any Throwable, including a ParseException from the expiry
     * dates, leaves through rethrow with its original type.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Inflated without a parent; each required child is then looked up in turn and id
            // always holds the last id tried, so the exception at the end names the first view
            // that was missing.
            final View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            int id = R.id.app_bar;
            final View viewById = ViewBindings.findChildViewById(rootView, id);
            if (viewById != null) {
                final ActivityMainBinding appBarBinding = ActivityMainBinding.bind(viewById);
                id = R.id.application_recyclerView;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.closeSearchBar;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.nestedScrollView;
                        final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (nestedScrollView != null) {
                            id = R.id.noApplications;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.progressBarMain;
                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.search_bar;
                                    final EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (editText != null) {
                                        id = R.id.textView5;
                                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView2 != null) {
                                            // Reached only when all eight lookups succeeded; the
                                            // root then becomes the content view.
                                            this.binding = new ActivityMainBinding((ConstraintLayout) rootView, appBarBinding, recyclerView, imageView, nestedScrollView, textView, progressBar, editText, textView2);
                                            this.setContentView((ConstraintLayout) this.binding.root);


                                            // Created before the login and session checks so that
                                            // checkAppUpdate and onResume find it set.
                                            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
                                            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(this)");
                                            this.appUpdateManager = appUpdateManager;
                                            // Any stored status other than loggedIn, including
                                            // none, starts the login screen; this activity does
                                            // not finish and the setup below continues.
                                            if (!Intrinsics.areEqual(((SharedPreferences) getSharedPreference().preferences).getString("status", (String) null), "loggedIn")) {
                                                final Intent intent = new Intent(this, LoginActivity.class);
                                                this.startActivity(intent);
                                            }
                                            // The session check and the data fetch run only when
                                            // an expiry is stored; with no exp_date, neither
                                            // checkAppUpdate nor fetchUserData is called from
                                            // here.
                                            if (((SharedPreferences) this.getSharedPreference().sessionPreferences).getString("exp_date", (String) null) != null) {
                                                final String string = ((SharedPreferences) this.getSharedPreference().sessionPreferences).getString("exp_date", (String) null);
                                                Intrinsics.checkNotNull(string);
                                                final String currentDateAndTime = this.currentDateAndTime;
                                                Intrinsics.checkNotNullExpressionValue(currentDateAndTime, "currentDateAndTime");
                                                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                                // Both strings are parsed with the same pattern, so
                                                // the construction-time text and the stored expiry
                                                // compare as points in time; text that does not
                                                // match the pattern makes parse throw
                                                // ParseException, which leaves through rethrow.
                                                Date expiryDate = simpleDateFormat.parse(string);
                                                Date currentDate = simpleDateFormat.parse(currentDateAndTime);
                                                if (expiryDate == null || currentDate == null) {
                                                    throw new IllegalArgumentException("Invalid date format");
                                                }
                                                // The session has expired once the stored expiry date lies before now
                                                if (expiryDate.compareTo(currentDate) < 0) {
                                                    // The dialog uses the custom error layout; what the
                                                    // OK button does is decided by the MainClickHandler
                                                    // attached below, and no update check or fetch runs
                                                    // on this path.
                                                    final AlertDialog create = new AlertDialog.Builder((Context)this).create();
                                                    this.errorDialogBinding = ErrorDialogBinding.inflate(this.getLayoutInflater());
                                                    this.errorDialogBinding.messageText.setText((CharSequence)"Session Expired");
                                                    this.errorDialogBinding.actionButton.setText((CharSequence)"OK");
                                                    create.setView((View)this.errorDialogBinding.root);
                                                    final View.OnClickListener clickListener = new MainClickHandler(this,2);
                                                    this.errorDialogBinding.actionButton.setOnClickListener(clickListener);
                                                    create.show();
                                                } else {
                                                    // Reached when the expiry is at or after the current
                                                    // time, since equal times give compareTo 0. For
                                                    // example, an expiry of 10:00:01 against a current
                                                    // time of 10:00:00 on the same day lands here, while
                                                    // the reverse shows the dialog.
                                                    this.checkAppUpdate();
                                                    this.fetchUserData();
                                                }
                                            }


                                            final ActivityMainBinding binding;
                                            // Listeners, the adapter and the observers are
                                            // attached whatever the outcome of the login and
                                            // session checks above.
                                            if ((binding = this.binding) == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ShapeableImageView) ((ActivityMainBinding) binding.appBar).profileImage)
                                                    .setOnClickListener(new MainClickHandler(this,0));
                                            final ActivityMainBinding binding2;
                                            if ((binding2 = this.binding) == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding2.recyclerView
                                                    .setLayoutManager(new LinearLayoutManager(this));
                                            // The adapter receives this.applications, the list
                                            // openApplication reads by index, together with the
                                            // preference store.
                                            final ApplicationsAdapter adapter = new ApplicationsAdapter(this.applications, this, this.getSharedPreference());
                                            this.adapter = adapter;
                                            final ActivityMainBinding binding3;
                                            if ((binding3 = this.binding) == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding3.recyclerView.setAdapter(adapter);
                                            final ActivityMainBinding binding4;
                                            if ((binding4 = this.binding) == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding4.searchInput
                                                    .addTextChangedListener(new SearchTextWatcher(3, this));
                                            final ActivityMainBinding binding5;
                                            if ((binding5 = this.binding) == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding5.closeSearchBar
                                                    .setOnClickListener(new MainClickHandler(this,1));
                                            // Both observers are tied to this activity's
                                            // lifecycle, so updates arrive only while it is
                                            // started and the observers are dropped when it is
                                            // destroyed; LiveData also delivers its latest value
                                            // on observe, so a value set before this point is
                                            // still seen.
                                            final MutableLiveData data = ((ApplicationViewModel) this.viewModel.getValue()).getStatusLiveData();
                                            final MainActivityStateHandler function1 = new MainActivityStateHandler(this,0);
                                            data.observe(this, new FunctionObserver(function1,4));
                                            final MutableLiveData data2 = ((ApplicationViewModel)this.viewModel.getValue()).getListLiveData();
                                            final MainActivityStateHandler function2 = new MainActivityStateHandler(this,1);
                                            data2.observe(this, new FunctionObserver(function2,4));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; getResourceName turns the saved id
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } catch (Throwable t) {
            // rethrow always throws t itself, so the original exception and its stack trace reach
            // the caller and this throw is never reached.
            throw rethrow(t);
        }
    }

    /**
     * Asks for update info each time the activity returns to the foreground and hands a successful
     * result to a MainActivityStateHandler on the main thread; no failure listener is added.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            final Task a = appUpdateManager.getAppUpdateInfo();
            final MainActivityStateHandler function1 = new MainActivityStateHandler(this,3);
            final SuccessCallback successCallback = new SuccessCallback(function1,0);
            a.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        throw null;
    }

    /**
     * Makes the same query as onResume but with a different MainActivityStateHandler; onCreate
     * calls it only when the stored session has not expired, and it throws while appUpdateManager
     * is unset.
     */
    public final void checkAppUpdate() {
        final AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            final Task appUpdateInfo = appUpdateManager.getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateManager.appUpdateInfo");
            final MainActivityStateHandler function1 = new MainActivityStateHandler(this,2);
            final SuccessCallback successCallback = new SuccessCallback(function1,1);
            appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        throw null;
    }

    // Rethrows checked exceptions (such as date parsing errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot raise ClassCastException and any
        // Throwable passes through as is.
        throw (T) thrown;
    }
}

/*
 * A one-argument Kotlin callback that applies results to MainActivity, with the index deciding
 * what the argument is. Index 0 takes a user applications response. It refills the activity's
 * applications list, shows an empty-state label for status code "203", hides the progress bar and
 * reapplies the current search text. Index 1 takes a profile response and loads its image into the
 * app bar. Index 2 and above take update information and may start an immediate update through the
 * activity's appUpdateManager and resultLauncher. Every branch returns Unit.
 */
package app.details.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordatec.ssc.model.applicationDetails.userProfile.UserProfileResponse;
import com.nordatec.ssc.model.userApplications.Data;
import com.nordatec.ssc.model.userApplications.UserApplicationResponse;
import com.nordatec.ssc.view.MainActivity;

import java.util.ArrayList;

import com.nordatec.ssc.view.SearchTextWatcher;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainActivityStateHandler extends Lambda implements Function1 {
    public final int index;
    public final MainActivity activity;

    public MainActivityStateHandler(MainActivity mainActivity, int i) {
        // super(1) declares the lambda's arity as one argument, matching Function1.
        super(1);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                UserApplicationResponse userApplicationResponse = (UserApplicationResponse) obj;
                // The list is cleared and the adapter notified before new rows arrive, so old and
                // new rows are never shown together. The notify throws if the adapter field was
                // never set.
                this.activity.applications.clear();
                RecyclerView.Adapter adapterBase = this.activity.adapter;
                if (adapterBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapterBase.notifyDataSetChanged();
                ArrayList<Data> data = userApplicationResponse.getData();
                // A null data list leaves the applications list empty instead of failing.
                if (data != null) {
                    this.activity.applications.addAll(data);
                }
                // The status code is compared as a string. Only "203" shows the label, and any
                // other code leaves the label's visibility as it was.
                if (Intrinsics.areEqual(userApplicationResponse.getStatusCode(), "203")) {
                    ActivityMainBinding activityMainBinding = this.activity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = activityMainBinding.noApplications;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.noApplications");
                    textView.setVisibility(View.VISIBLE);
                }
                ActivityMainBinding activityMainBinding2 = this.activity.binding;
                if (activityMainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden for every response, whether or not data arrived.
                ProgressBar progressBar = activityMainBinding2.progressBarMain;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBarMain");
                progressBar.setVisibility(View.GONE);
                // New rows are narrowed by the search box's text, as typed rows are.
                new SearchTextWatcher(3, this.activity).afterTextChanged(activityMainBinding2.searchInput.getText());
                // A second notify makes the adapter redraw from whatever rows remain after the
                // search filter has run.
                RecyclerView.Adapter adapterBase2 = this.activity.adapter;
                if (adapterBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapterBase2.notifyDataSetChanged();
                return unit;
            case 1:
                UserProfileResponse userProfileResponse = (UserProfileResponse) obj;
                com.nordatec.ssc.model.applicationDetails.userProfile.Data profileData = userProfileResponse.getData();
                // The image loads only when both the data object and its path are present.
                // Otherwise the current image stays as it is.
                if ((profileData != null ? profileData.getPath() : null) != null) {
                    Picasso imageLoader = Picasso.get();
                    com.nordatec.ssc.model.applicationDetails.userProfile.Data profileData2 = userProfileResponse.getData();
                    // getData is read a second time instead of reusing profileData, and both reads
                    // are null-guarded.
                    RequestCreator imageRequestLoad = imageLoader.load(profileData2 != null ? profileData2.getPath() : null);
                    // Picasso decodes the image at 30 by 30 pixels. centerCrop then fills that
                    // square by trimming the longer side rather than stretching the image.
                    imageRequestLoad.resize(30, 30);
                    imageRequestLoad.centerCrop();
                    ActivityMainBinding activityMainBinding3 = this.activity.binding;
                    if (activityMainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The app bar part of the binding is cast to ActivityMainBinding to reach
                    // profileImage.
                    imageRequestLoad.into((ShapeableImageView) ((ActivityMainBinding) activityMainBinding3.appBar).profileImage);
                }
                return unit;
            case 2:
                // Index 2 and every other index share handleAppUpdate, which switches on the index
                // again to choose its condition.
                handleAppUpdate((AppUpdateInfo) obj);
                return unit;
            default:
                handleAppUpdate((AppUpdateInfo) obj);
                return unit;
        }
    }

    /**
     * Index 2 starts the flow only when availability is 2 and an immediate update is allowed.
     * Other indices start it when availability is 3. Both throw if appUpdateManager was
     * never assigned.
     */
    public final void handleAppUpdate(AppUpdateInfo appUpdateInfo) {
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 2:
                // For example, availability 2 with immediate updates allowed starts the flow.
                // Availability 2 with them not allowed, or any other availability value, returns
                // without action.
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                    if (mainActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    // The options are rebuilt for the call rather than reused from the check. Both
                    // describe an immediate update.
                    AppUpdateOptions build = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                    // The flow's outcome is delivered to the activity's resultLauncher, not
                    // returned here.
                    mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, mainActivity.resultLauncher, build);
                }
                return;
            default:
                // Unlike index 2, this branch starts an immediate update without first asking
                // whether that update type is allowed.
                if (appUpdateInfo.updateAvailability() == 3) {
                    if (mainActivity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    AppUpdateOptions build2 = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                    mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, mainActivity.resultLauncher, build2);
                }
                return;
        }
    }
}

/*
 * Runs the photo upload screens end to end under Robolectric, with a real signed-in session
 * written to preferences before each test. Views are clicked and the main looper is pumped until
 * asynchronous results show. A home card opens CameraDescriptionActivity for a result. A post row
 * opens it with reApply true, and the PortalServer request log tells the two apart, POST photos
 * versus PUT photos. openCamera keeps the needed order: tap open_camera, grant the permission,
 * accept the guidelines dialog, then idle.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.ssc.R;
import com.nordatec.ssc.model.login.LoginRequest;
import com.nordatec.ssc.model.login.LoginResponse;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.CameraDescriptionActivity;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.MainActivity;
import com.nordatec.ssc.view.MainApplication;
import com.squareup.picasso.PicassoProvider;

import app.api.ApiRepository;
import app.details.binding.SingletonComponentImpl;
import app.details.binding.ViewModelComponentImpl;

import result.SuccessResult;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import portal.PortalServer;

import storage.PreferenceStore;

/** The photo upload from a home card and the re-apply from a post row, against the portal and camera stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CameraUploadTest {

    @Before
    public void signIn() throws Exception {
        PortalServer.start(0);
        // Picasso gets its application context from this content provider, so it must be set up
        // before any screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SingletonComponentImpl singleton = (SingletonComponentImpl) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ApiRepository repository = ViewModelComponentImpl.createRepository(new ViewModelComponentImpl(singleton, null));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).get();
        LoginRequest request = new LoginRequest(login.encryptAes("candidate1"), login.encryptAes("Pass@123"));
        // Logging in through the real repository gives a token the portal issued, so later
        // authorised calls are accepted.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.login(request, c));
        String token = ((LoginResponse) ((SuccessResult) result).getValue()).getData().getToken();
        // Writes the session the app reads at start: status loggedIn, the token, the otr user id
        // and an expiry far in the future so the session never counts as expired. commit() writes
        // synchronously, so the values are stored before any activity is built.
        new PreferenceStore(RuntimeEnvironment.getApplication(), 0).preferences.edit().putString("status", "loggedIn")
                .putString("token", token).putString("otr", "OTR1001").putString("exp_date", "31-12-2099 00:00:00").commit();
    }

    @After
    public void stopPortal() {
        PortalServer.stop();
    }

    @Test
    public void homeCardUploadEndsOkAndHomeShowsUploaded() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.application_recyclerView);
        // Cards load asynchronously; four matches the four applications OTR1001 has in the portal
        // data.
        waitFor(() -> cards.getChildCount() == 4);
        cards.getChildAt(0).findViewById(R.id.upload_image).performClick();
        // The intent is kept so the camera screen's result can be handed back to home below.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        CameraDescriptionActivity screen = openCamera(intent);
        // The camera container must be drawn above the open_camera button.
        assertTrue(screen.findViewById(R.id.camera_container).getZ() > screen.findViewById(R.id.open_camera).getZ());

        TextView capture = screen.findViewById(R.id.captureImage);
        // The first click captures and shows the preview, and the same view turns into the Upload
        // button, so the second click sends the photo.
        capture.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_preview).getVisibility());
        assertEquals("Upload", capture.getText().toString());
        capture.performClick();
        // The screen finishes itself once the upload has succeeded.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Each request is logged as method and path, and a first upload is a POST.
        assertTrue(PortalServer.requests.contains("POST photos"));

        // The two activities were built separately, so the result is delivered to home by hand;
        // home then refreshes card 0 to Uploaded.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> ((TextView) cards.getChildAt(0).findViewById(R.id.image_text)).getText().toString().equals("Uploaded"));
    }

    @Test
    public void deniedPermissionShowsTheDialogAndItsButtonClosesIt() {
        // Built without openCamera because this test denies the camera permission instead of
        // granting it.
        CameraDescriptionActivity screen = Robolectric.buildActivity(CameraDescriptionActivity.class, intent("AA1", "N-CGL-2024", false)).setup().get();
        screen.findViewById(R.id.open_camera).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.accept_guidelines).performClick();
        // The denial is fed back under the request code the screen actually used, so its own
        // permission handler runs.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Camera Permission Is Required To Upload The Photo", ((TextView) denied.findViewById(R.id.messageText)).getText().toString());
        denied.findViewById(R.id.actionButton).performClick();
        // Closing the dialog leaves no camera fragment, so captureImage is no longer in the view
        // tree.
        assertTrue(!denied.isShowing() && screen.findViewById(R.id.captureImage) == null);
    }

    @Test
    public void portalErrorShowsInErrorLayoutThenCaptureAgainAndDismiss() {
        // With id AA9 the upload ends in the portal's error response.
        CameraDescriptionActivity screen = openCamera(intent("AA9", "N-CGL-2024", false));
        CameraFragment camera = (CameraFragment) screen.getSupportFragmentManager().findFragmentById(R.id.camera_container);
        // While detached, the fragment must have no observers on uploadState or uploadError.
        // Re-attaching must bring them back, since the error below is seen only through them.
        screen.getSupportFragmentManager().beginTransaction().detach(camera).commitNow();
        assertFalse(camera.getCameraViewModel().uploadState.hasObservers() || camera.getCameraViewModel().uploadError.hasObservers());
        screen.getSupportFragmentManager().beginTransaction().attach(camera).commitNow();
        // Lets the re-attached fragment rebuild its view before its buttons are looked up.
        idle();
        TextView capture = screen.findViewById(R.id.captureImage);
        capture.performClick();
        capture.performClick();
        waitFor(() -> screen.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong", ((TextView) screen.findViewById(R.id.error_text)).getText().toString());

        // captureAgain returns to the capture state: the preview is hidden and the button reads
        // Capture again.
        screen.findViewById(R.id.captureAgain).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.image_preview).getVisibility());
        assertEquals("Capture", capture.getText().toString());
        // dismissCamera removes the camera fragment but leaves the description screen open.
        screen.findViewById(R.id.dismissCamera).performClick();
        idle();
        assertTrue(screen.findViewById(R.id.captureImage) == null && !screen.isFinishing());
    }

    @Test
    public void reApplyFromAPostRowPutsTheNewPhoto() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.application_recyclerView);
        waitFor(() -> cards.getChildCount() == 4);
        // Card 2 holds two posts, so its details tap starts ApplicationsActivity instead of a
        // details screen.
        cards.getChildAt(2).findViewById(R.id.application_details).performClick();
        // The list activity is built from the intent home tried to start, which carries the posts.
        ApplicationsActivity list = Robolectric.buildActivity(ApplicationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.applicationsRecyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        // A post row's upload starts the camera screen with reApply true, checked on the next
        // line.
        rows.getChildAt(1).findViewById(R.id.upload_image).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("reApply", false));
        CameraDescriptionActivity screen = openCamera(intent);
        TextView capture = screen.findViewById(R.id.captureImage);
        capture.performClick();
        capture.performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The request log is the failure message, so a failure shows what was sent; a re-apply is
        // a PUT whose path starts with photos.
        assertTrue(PortalServer.requests.toString(), PortalServer.requests.stream().anyMatch(r -> r.startsWith("PUT photos")));
    }

    /** The description screen, its guidelines accepted with the camera permission granted, and the camera's first frame bound. */
    private static CameraDescriptionActivity openCamera(Intent intent) {
        // setup() runs create, start and resume, so the open_camera button exists and can be
        // clicked.
        CameraDescriptionActivity screen = Robolectric.buildActivity(CameraDescriptionActivity.class, intent).setup().get();
        screen.findViewById(R.id.open_camera).performClick();
        // Granting before accepting the guidelines means the permission check that follows the
        // accept finds the camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.accept_guidelines).performClick();
        // Lets the camera fragment commit and bind its first frame before the caller looks for
        // captureImage.
        idle();
        return screen;
    }

    private static Intent intent(String id, String notificationId, boolean reApply) {
        // Puts the same extras the app's own callers pass: id, notificationId, image, examCode and
        // reApply.
        return new Intent(RuntimeEnvironment.getApplication(), CameraDescriptionActivity.class).putExtra("id", id)
                .putExtra("notificationId", notificationId).putExtra("image", "").putExtra("examCode", "CGL").putExtra("reApply", reApply);
    }

    private static void idle() {
        // Runs every task already posted to the main looper, without advancing the clock.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check lets posted results reach the views; the condition is
            // tested once more after each idle.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Gives up after ten seconds of wall time, so a result that never arrives fails the
            // test instead of hanging it.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep gives background threads time to post their results between
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}

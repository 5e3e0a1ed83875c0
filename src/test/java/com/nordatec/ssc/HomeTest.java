/*
 * Tests MainActivity for a signed-in user. Each test logs in over plain HTTP with the credentials
 * encrypted, stores the token, user id and an expiry some hours ahead in the app's preferences,
 * then builds home and waits for its list. Cards are addressed by position in portal order: 0 open
 * for upload, 1 already uploaded, 2 with two posts, 3 closed. The update check reaches a
 * FakeAppUpdateManager subclass through a shadow of AppUpdateManagerFactory that counts the flows
 * it starts.
 */
package com.nordatec.ssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.nordatec.ssc.view.ApplicationDetailsActivity;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.CameraDescriptionActivity;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import storage.PreferenceStore;

/** The home screen of a signed-in user, against the portal stand-in and a stand-in app store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTest.StoreFactory.class)
public class HomeTest {

    @Before
    public void startPortal() throws Exception {
        PortalServer.start(0);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A new Store for every test, so flow counts and offered updates do not carry over; it
        // must exist before MainActivity asks the factory for a manager.
        StoreFactory.store = new Store(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopPortal() {
        PortalServer.stop();
    }

    @Test
    public void showsOneCardPerApplication() throws Exception {
        // One hour ahead keeps the session valid, so home loads the list.
        MainActivity home = signedInHome("candidate1", "Pass@123", 1);
        RecyclerView list = home.findViewById(R.id.application_recyclerView);
        assertEquals(4, list.getChildCount());
        View cgl = list.getChildAt(0);
        assertEquals("Combined Graduate Level Examination 2024", text(cgl, R.id.application_title));
        assertEquals("Graduate level posts in ministries and departments", text(cgl, R.id.application_desc));
        assertEquals("24-06-2024", text(cgl, R.id.application_start_date));
        String end = text(cgl, R.id.application_end_date);
        // Accepts both days around the year boundary, so the check holds if the end date's day
        // shifts by one when it is formatted.
        assertTrue(end, end.startsWith("31-12-2099") || end.startsWith("01-01-2100"));
        assertEquals("Upload Photo", text(cgl, R.id.image_text));
        assertEquals("Uploaded", text(list.getChildAt(1), R.id.image_text));
        assertEquals(View.GONE, home.findViewById(R.id.progressBarMain).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.noApplications).getVisibility());
        // The user's profile photo is requested in the background from the attachment path, so the
        // check waits for that request to appear in the log.
        waitFor(() -> PortalServer.requests.contains("GET attachment/uploads/profiles/OTR1001/photo.png"));
    }

    @Test
    public void cardWithAnUnreadableStartDateAndNoEndDateStillShows() throws Exception {
        // Edits the portal data before sign-in: the fourth application gets a start date in
        // another format and loses its end date, and its card must still appear in the list.
        JsonObject live = PortalServer.data().getAsJsonObject("applications").getAsJsonArray("OTR1001").get(3).getAsJsonObject()
                .getAsJsonObject("liveExamData");
        live.addProperty("applicationStartDate", "01/11/2019");
        live.remove("applicationEndDate");
        MainActivity home = signedInHome("candidate1", "Pass@123", 1);
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.application_recyclerView)).getChildCount());
    }

    @Test
    public void status203ShowsNoApplications() throws Exception {
        // candidate2's portal answer has status 203, which home shows as the no-applications view
        // with an empty list.
        MainActivity home = signedInHome("candidate2", "Pass@456", 1);
        waitFor(() -> home.findViewById(R.id.noApplications).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.application_recyclerView)).getChildCount());
    }

    @Test
    public void expiredSessionSignsOutThroughTheDialog() throws Exception {
        // Minus one hour puts the expiry in the past. signedInHome then skips waiting for the
        // list, because home shows the session dialog instead.
        MainActivity home = signedInHome("candidate1", "Pass@123", -1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Session Expired", text(dialog.getWindow().getDecorView(), R.id.messageText));
        dialog.findViewById(R.id.actionButton).performClick();
        SharedPreferences prefs = prefs();
        assertEquals("logout", prefs.getString("status", null));
        assertNull(prefs.getString("token", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // An expired session must sign out without ever asking the portal for applications.
        assertFalse(PortalServer.requests.contains("GET users/OTR1001/applications"));
    }

    @Test
    public void searchNarrowsTheListAndATappedRowOpensItsOwnApplication() throws Exception {
        MainActivity home = signedInHome("candidate1", "Pass@123", 1);
        RecyclerView list = home.findViewById(R.id.application_recyclerView);
        View close = home.findViewById(R.id.closeSearchBar);
        ((EditText) home.findViewById(R.id.search_bar)).setText("chsl");
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals(View.VISIBLE, close.getVisibility());
        list.getChildAt(0).findViewById(R.id.application_details).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplicationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The filtered row opens AA2, its own application, not the id of card 0 at the same
        // position.
        assertEquals("AA2", opened.getStringExtra("id"));
        // Closing the search clears the text and hides the button. The full list returns, and card
        // 0 shows its own upload state again.
        close.performClick();
        idle();
        assertEquals("", ((EditText) home.findViewById(R.id.search_bar)).getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(4, list.getChildCount());
        assertEquals("Upload Photo", text(list.getChildAt(0), R.id.image_text));
    }

    @Test
    public void cardTapsOpenPostsDetailsOrCamera() throws Exception {
        MainActivity home = signedInHome("candidate1", "Pass@123", 1);
        RecyclerView list = home.findViewById(R.id.application_recyclerView);
        // A card with two posts opens the posts list, carrying the posts as a parcelable list and
        // the card's notification id.
        list.getChildAt(2).findViewById(R.id.application_details).performClick();
        Intent posts = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplicationsActivity.class.getName(), posts.getComponent().getClassName());
        assertEquals(2, posts.getParcelableArrayListExtra("data").size());
        assertEquals("N-SEL-2024", posts.getStringExtra("notificationId"));
        // A card with a single application opens its details directly, by id.
        list.getChildAt(0).findViewById(R.id.application_details).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ApplicationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("AA1", details.getStringExtra("id"));
        // Upload on an open card starts the camera screen for a result, as a first upload, not a
        // re-apply.
        list.getChildAt(0).findViewById(R.id.upload_image).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CameraDescriptionActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("CGL", camera.getStringExtra("examCode"));
        assertFalse(camera.getBooleanExtra("reApply", true));
    }

    @Test
    public void uploadOnAnUploadedOrClosedCardOnlyToasts() throws Exception {
        MainActivity home = signedInHome("candidate1", "Pass@123", 1);
        RecyclerView list = home.findViewById(R.id.application_recyclerView);
        // An uploaded card and a closed card each only toast, and neither starts an activity for a
        // result.
        list.getChildAt(1).findViewById(R.id.upload_image).performClick();
        assertEquals("Photo Already Uploaded", ShadowToast.getTextOfLatestToast());
        list.getChildAt(3).findViewById(R.id.upload_image).performClick();
        assertEquals("Last Date To Apply Has Passed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void offeredUpdateStartsTheImmediateFlowAndARefusalChecksAgain() throws Exception {
        Store store = StoreFactory.store;
        // Offers version code 2 as an immediate update before home is built, so the update check
        // at start sees it.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        MainActivity home = signedInHome("candidate1", "Pass@123", 1);
        assertEquals(1, store.flows);
        assertTrue(store.isImmediateFlowVisible());
        // Cancelling the flow is delivered under the launcher's request code; home then toasts and
        // starts the flow a second time.
        shadowOf(home).callOnActivityResult(shadowOf(home).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Please Update To Continuing Using", ShadowToast.getTextOfLatestToast());
        assertEquals(2, store.flows);
    }

    /** The app store: it starts the flow it is asked for as the real one does, through the launcher. */
    static final class Store extends FakeAppUpdateManager {
        /**
         * Counts calls to startUpdateFlowForResult, one per flow home starts.
         */
        int flows;

        Store(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
            flows++;
            Context context = RuntimeEnvironment.getApplication();
            // Launching through the launcher records an IntentSenderRequest, whose request code
            // the test reads back through getLastIntentSenderRequest. The empty PendingIntent only
            // supplies an IntentSender, and FLAG_IMMUTABLE is required on newer platform versions.
            launcher.launch(new IntentSenderRequest.Builder(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE)).build());
            // The fake's own handling still runs, so isImmediateFlowVisible becomes true.
            return super.startUpdateFlowForResult(info, launcher, options);
        }
    }

    /** The app's update manager is the stand-in store: the real one needs the Play Store app. */
    @Implements(AppUpdateManagerFactory.class)
    public static final class StoreFactory {
        /**
         * Static because the shadowed create method is static; startPortal sets it before each
         * test.
         */
        static Store store;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Every create call gets the same Store, so the test and home share one flow count.
            return store;
        }
    }

    /** Signs in at the portal as the login screen does, with the session ending in the given hours, and opens home. */
    private static MainActivity signedInHome(String username, String password, int hours) throws Exception {
        // portal.url holds the address of the server started in startPortal, and auth/login is
        // appended to it.
        HttpURLConnection login = (HttpURLConnection) new URL(System.getProperty("portal.url") + "auth/login").openConnection();
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = login.getOutputStream()) {
            // The JSON body is built by hand; Base64 text has no quotes or backslashes, so it
            // needs no escaping.
            out.write(("{\"username\":\"" + encrypt(username) + "\",\"password\":\"" + encrypt(password) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String token = JsonParser.parseString(new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The user id is read from the token's second, URL-safe Base64 segment, the same claim the
        // app stores as otr.
        String userId = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8))
                .getAsJsonObject().get("userId").getAsString();
        // The expiry uses the dd-MM-yyyy HH:mm:ss form in the default locale and zone. The long
        // literal keeps hours times 3600000 from overflowing int, so hours -1 gives one hour ago.
        prefs().edit().putString("status", "loggedIn").putString("token", token).putString("otr", userId)
                .putString("exp_date", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                        .format(new Date(System.currentTimeMillis() + hours * 3600_000L))).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only a live session loads the list; an expired one shows a dialog and the progress bar
        // is not waited for.
        if (hours > 0) {
            waitFor(() -> home.findViewById(R.id.progressBarMain).getVisibility() == View.GONE);
        }
        idle();
        return home;
    }

    private static String encrypt(String text) throws Exception {
        // AES in CBC mode with PKCS5 padding, its Base64 output placed in the login body, is what
        // the portal decrypts, the same form LoginActivity.encryptAes produces in the other tests.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("REPLACE_WITH_YOUR_32_BYTE_AESKEY".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(new byte[16]));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static SharedPreferences prefs() {
        // Reads the same preferences file PreferenceStore uses, so values written here are the
        // ones the app sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // idleFor advances the looper clock by 50 ms and runs everything due, so delayed posts as
        // well as immediate ones are handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any idling, so a state already reached returns at once.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }
}

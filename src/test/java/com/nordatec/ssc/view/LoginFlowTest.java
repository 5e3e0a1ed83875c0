/*
 * Walks the sign-in path through the real screens under Robolectric: onboarding, the captcha,
 * field validation, the privacy consent dialog, the portal log in, and the policy web page. The
 * private helpers fill the form and submit it, and logIn goes on to accept the consent dialog,
 * which starts the network call. Replies from PortalServer arrive off the main thread, so waitFor
 * polls while idling the paused main looper. The tests that reach the portal start it first and
 * stop it in the @After. The idle, text and waitFor helpers are package-visible and reused by
 * ApplicationsFlowTest.
 */
package com.nordatec.ssc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nordatec.ssc.R;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import portal.PortalServer;
import storage.PreferenceStore;

/** Onboarding, captcha, form checks, privacy consent, log in and the privacy policy, from the screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Also clears portal.url so that the unreachable address set by one test cannot leak into the
     * next.
     */
    @After
    public void stopPortal() {
        PortalServer.stop();
        System.clearProperty("portal.url");
    }

    @Test
    public void onboardingOpensLogin() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.findViewById(R.id.goToLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void captchaIsFiveAllowedCharactersAndChangesOnTap() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String first = text(login, R.id.generateCaptcha);
        assertTrue(first, first.matches("[A-HJ-Za-km-np-z0-9]{5}"));
        login.findViewById(R.id.generateCaptcha).performClick();
        String second = text(login, R.id.generateCaptcha);
        assertTrue(second, second.matches("[A-HJ-Za-km-np-z0-9]{5}"));
        assertNotEquals(first, second);
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndTypingClearsThem() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Submitting an empty form sets all three error texts and opens no consent dialog.
        login.findViewById(R.id.validateAndLogin).performClick();
        assertEquals("Enter Username", text(login, R.id.username_errorText));
        assertEquals("Enter Password", text(login, R.id.password_errorText));
        assertEquals("Missing Captcha", text(login, R.id.captcha_errorText));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Typing fires the field's text watcher, which is expected to hide only that field's error
        // and leave the others shown.
        type(login, R.id.username_editText, "candidate1");
        assertEquals(View.GONE, login.findViewById(R.id.username_errorText).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.password_errorText).getVisibility());
    }

    @Test
    public void wrongCaptchaShowsIncorrectCaptcha() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lowercasing the shown captcha and appending "x" makes six characters, so the entry
        // differs from the captcha whatever the case rule.
        fill(login, "candidate1", "Pass@123", text(login, R.id.generateCaptcha).toLowerCase() + "x");
        login.findViewById(R.id.validateAndLogin).performClick();
        assertEquals("Incorrect Captcha", text(login, R.id.captcha_errorText));
        assertEquals(View.GONE, login.findViewById(R.id.username_errorText).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void consentRejectOnlyClosesAndTheMessageOpensThePolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The message text inside the dialog is itself tappable and opens the policy screen, while
        // the dialog stays up.
        AlertDialog dialog = submit(login, "candidate1", "Pass@123");
        dialog.findViewById(R.id.textViewMessage).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Rejecting consent should only close the dialog: no screen is started and the progress
        // bar stays hidden.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.GONE, login.findViewById(R.id.loginProgressBar).getVisibility());
    }

    @Test
    public void acceptLogsInStoresTheSessionAndOpensHome() throws Exception {
        // Mode 0 on the read below is MODE_PRIVATE, the same file PreferenceStore writes. The
        // failure message prints the stored expiry if it does not have the day-month-year and time
        // shape.
        PortalServer.start(0);
        LoginActivity login = logIn("candidate1", "Pass@123");
        waitFor(login::isFinishing);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.FILE_NAME, 0);
        assertEquals("loggedIn", prefs.getString("status", null));
        assertNotNull(prefs.getString("token", null));
        assertEquals("OTR1001", prefs.getString("otr", null));
        assertTrue(prefs.getString("exp_date", ""), prefs.getString("exp_date", "").matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void portalErrorsShowUnderTheirFields() throws Exception {
        PortalServer.start(0);
        // Both failures reuse the same portal. The unknown user's error goes under the username
        // field, and the wrong password's error goes under the password field, with the screen
        // left open.
        LoginActivity unknown = logIn("nobody", "Pass@123");
        waitFor(() -> unknown.findViewById(R.id.username_errorText).isShown());
        assertEquals("Invalid Username", text(unknown, R.id.username_errorText));
        assertEquals(View.GONE, unknown.findViewById(R.id.loginProgressBar).getVisibility());

        LoginActivity wrong = logIn("candidate1", "wrong");
        waitFor(() -> wrong.findViewById(R.id.password_errorText).isShown());
        assertEquals("Invalid Password", text(wrong, R.id.password_errorText));
        assertFalse(wrong.isFinishing());
    }

    @Test
    public void unreachablePortalShowsSomethingWentWrong() throws Exception {
        // Port 0 reserves a free port that is released when the try block ends, so nothing listens
        // at the address stored in portal.url.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("portal.url", "http://127.0.0.1:" + socket.getLocalPort() + "/api/");
        }
        LoginActivity login = logIn("candidate1", "Pass@123");
        waitFor(() -> login.findViewById(R.id.password_errorText).isShown());
        assertEquals("Something Went Wrong", text(login, R.id.password_errorText));
    }

    @Test
    public void privacyPolicyLoadsItsAddressWithProgressWhileLoading() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("https://commission.example/home/copyright-policies", url);
        View progress = policy.findViewById(R.id.progressBar2);
        // The shadow WebView does not run page loads, so the test calls the client's start and
        // finish callbacks itself to watch the progress bar.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** Types the user's credentials and the shown captcha, accepts the privacy policy, and returns the screen. */
    static LoginActivity logIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Accepting consent starts the login call. idle runs the work it posts to the main thread,
        // while the network reply still needs waitFor.
        submit(login, username, password).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return login;
    }

    private static AlertDialog submit(LoginActivity login, String username, String password) {
        // Types the captcha exactly as shown, so that only the consent dialog can follow. The test
        // fails at once if that dialog is not showing.
        fill(login, username, password, text(login, R.id.generateCaptcha));
        login.findViewById(R.id.validateAndLogin).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void fill(LoginActivity login, String username, String password, String captcha) {
        type(login, R.id.username_editText, username);
        type(login, R.id.password_editText, password);
        type(login, R.id.captcha_editText, captcha);
    }

    /**
     * setText fires the same text watchers as typing, so error texts react as they would for a
     * user.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs every task queued on the paused main looper, including callbacks that background
        // replies have posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the portal's reply land on the main looper, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each 25 ms sleep, and the looper is idled after it so
        // that a reply posted meanwhile is applied before the next check. The final assert turns a
        // missed condition into a "timed out" failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}

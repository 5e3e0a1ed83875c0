package com.nordatec.ssc.view;

import static com.nordatec.ssc.view.LoginFlowTest.idle;
import static com.nordatec.ssc.view.LoginFlowTest.text;
import static com.nordatec.ssc.view.LoginFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.nordatec.ssc.R;
import com.squareup.picasso.PicassoProvider;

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

/** A signed-in user's profile, logging out, and back. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsTest {
    private UserDetails profile;

    @Before
    public void signInAndOpenProfile() throws Exception {
        PortalServer.start(0);
        Robolectric.setupContentProvider(PicassoProvider.class);
        LoginActivity login = LoginFlowTest.logIn("candidate1", "Pass@123");
        waitFor(login::isFinishing);
        shadowOf(login).getNextStartedActivity();
        profile = Robolectric.buildActivity(UserDetails.class).setup().get();
    }

    @After
    public void stopPortal() {
        PortalServer.stop();
    }

    @Test
    public void profileShowsTheUserAndRequestsThePhoto() throws Exception {
        waitFor(() -> text(profile, R.id.user_name).length() > 0 && PortalServer.requests.contains("GET users/OTR1001/photo"));
        assertEquals("Asha Kumari Verma", text(profile, R.id.user_name));
        assertEquals("Reg No. REG1001", text(profile, R.id.user_no));
        assertEquals("Ramesh Verma", text(profile, R.id.user_father_name));
        assertEquals("Sunita Verma", text(profile, R.id.user_mother_name));
        assertEquals("9876543210", text(profile, R.id.user_id));
        assertEquals("asha.verma@example.com", text(profile, R.id.user_email));
        assertEquals("12 Park Road, Lucknow", text(profile, R.id.user_address));
        assertEquals("AKV", text(profile, R.id.user_initials));
    }

    @Test
    public void blankNameLeavesTheInitialsEmpty() throws Exception {
        PortalServer.data().getAsJsonObject("userDetails").getAsJsonObject("OTR1001").getAsJsonObject("docs")
                .getAsJsonObject("otrPersonal").addProperty("name", " ");
        UserDetails blank = Robolectric.buildActivity(UserDetails.class).setup().get();
        waitFor(() -> text(blank, R.id.user_no).length() > 0);
        assertEquals("", text(blank, R.id.user_initials));
    }

    @Test
    public void logoutYesSignsOutAndOpensOnboarding() {
        logoutDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.FILE_NAME, 0);
        assertEquals("logout", prefs.getString("status", null));
        assertNull(prefs.getString("token", null));
        assertNull(prefs.getString("otr", null));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutNoOnlyClosesTheDialogAndBackEndsTheScreen() {
        AlertDialog dialog = logoutDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.FILE_NAME, 0);
        assertEquals("loggedIn", prefs.getString("status", null));
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertFalse(profile.isFinishing());

        profile.findViewById(R.id.backButton).performClick();
        assertTrue(profile.isFinishing());
    }

    private AlertDialog logoutDialog() {
        profile.findViewById(R.id.logout_user).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you Sure you want to logout?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }
}

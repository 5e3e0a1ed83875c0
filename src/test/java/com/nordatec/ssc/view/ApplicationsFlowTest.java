/*
 * Drives the applications list and the application details screens under Robolectric, with
 * PortalServer answering the network calls after a real log in. Each test starts its screen from
 * an Intent, lets the portal replies land through LoginFlowTest.waitFor and idle, and then reads
 * the views. PortalServer.requests records each call as its method and path, so the tests prove
 * that images and details were fetched by looking for those entries. Some tests build their posts
 * locally and need no portal reply; all still run after the shared sign-in.
 */
package com.nordatec.ssc.view;

import static com.nordatec.ssc.view.LoginFlowTest.idle;
import static com.nordatec.ssc.view.LoginFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.ssc.R;
import com.nordatec.ssc.model.userApplications.AssociatedApplications;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/** A card's posts and an application's details, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsFlowTest {
    /**
     * Pairs an arrow view with the body it folds, one pair for each of the five sections on the
     * details screen.
     */
    private static final int[][] SECTIONS = {
            {R.id.candidateArrow, R.id.candidateBody}, {R.id.personalArrow, R.id.personalDetailsLayout},
            {R.id.educationalArrow, R.id.educationalDetailsLayout}, {R.id.additionalInfoArrow, R.id.additionalInfoBody},
            {R.id.uploadedDocArrow, R.id.uploadedDocBody}};

    /**
     * Port 0 lets PortalServer take any free port. The Picasso provider is set up so that
     * Picasso.get() has a context under Robolectric. Waiting until login finishes means the token
     * and the user id "OTR1001" are stored before any test opens a screen.
     */
    @Before
    public void signIn() throws Exception {
        PortalServer.start(0);
        Robolectric.setupContentProvider(PicassoProvider.class);
        LoginActivity login = LoginFlowTest.logIn("candidate1", "Pass@123");
        waitFor(login::isFinishing);
    }

    @After
    public void stopPortal() {
        PortalServer.stop();
    }

    @Test
    public void cardWithSeveralPostsListsThemAndLeadsOn() throws Exception {
        // The home screen loads the user's applications and profile photo on its own; the wait
        // needs both the four cards and the photo request.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.application_recyclerView);
        waitFor(() -> cards.getChildCount() == 4 && PortalServer.requests.contains("GET attachment/uploads/profiles/OTR1001/photo.png"));
        // The third card holds more than one post, so its details button leads to
        // ApplicationsActivity.
        cards.getChildAt(2).findViewById(R.id.application_details).performClick();
        // Cleared here so the later check sees only the photo request that ApplicationsActivity
        // makes itself.
        PortalServer.requests.clear();
        // The list screen is built from the exact Intent the home screen started, so it gets
        // whatever extras the card passed.
        ApplicationsActivity posts = Robolectric.buildActivity(ApplicationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = posts.findViewById(R.id.applicationsRecyclerView);
        assertEquals(2, rows.getChildCount());
        View row = rows.getChildAt(1);
        // The second row shows the second post, and the assertions read each of its fields as the
        // row binds them.
        assertEquals("SEL-27 - 3", text(row, R.id.postCodeValue));
        assertEquals("Library Clerk", text(row, R.id.postNameValue));
        assertEquals("Level 2", text(row, R.id.postLevelValue));
        assertEquals("Western Region", text(row, R.id.regionTextValue));
        assertEquals("3", text(row, R.id.attemptTextValue));
        assertEquals("Upload Photo", text(row, R.id.image_text));
        waitFor(() -> PortalServer.requests.contains("GET attachment/uploads/profiles/OTR1001/photo.png"));

        // Tapping a row opens the details screen, passing the post id, the notification id and the
        // exam code as extras.
        row.performClick();
        Intent details = shadowOf(posts).getNextStartedActivity();
        assertEquals(ApplicationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("AA4", details.getStringExtra("id"));
        assertEquals("N-SEL-2024", details.getStringExtra("notificationId"));
        assertEquals("SPH", details.getStringExtra("examCode"));
        // The app bar logo opens the user's own details, and the back button finishes the screen.
        posts.findViewById(R.id.logoImageView).performClick();
        assertEquals(UserDetails.class.getName(), shadowOf(posts).getNextStartedActivity().getComponent().getClassName());
        posts.findViewById(R.id.backButton).performClick();
        assertTrue(posts.isFinishing());
    }

    @Test
    public void postWithItsPhotoInShowsUploaded() {
        // This post is built here instead of coming from the portal. Setting its declaration flag
        // is what the test pairs with the "Uploaded" label.
        AssociatedApplications post = new AssociatedApplications();
        post.setId("AA2");
        post.setDeclaration(true);
        ArrayList<AssociatedApplications> list = new ArrayList<>();
        list.add(post);
        Intent intent = new Intent().putParcelableArrayListExtra("data", list).putExtra("examCode", "CHSL");
        ApplicationsActivity posts = Robolectric.buildActivity(ApplicationsActivity.class, intent).setup().get();
        assertEquals("Uploaded", text(((RecyclerView) posts.findViewById(R.id.applicationsRecyclerView)).getChildAt(0), R.id.image_text));
    }

    @Test
    public void uploadOnAPostPastItsLastDateOnlyToasts() {
        AssociatedApplications post = new AssociatedApplications();
        post.setId("AA4");
        ArrayList<AssociatedApplications> list = new ArrayList<>();
        list.add(post);
        // The lastDate extra lies long in the past, so tapping upload is expected to show only the
        // toast below.
        Intent intent = new Intent().putParcelableArrayListExtra("data", list).putExtra("examCode", "SPH")
                .putExtra("lastDate", "2020-01-31T18:29:59.000Z");
        ApplicationsActivity posts = Robolectric.buildActivity(ApplicationsActivity.class, intent).setup().get();
        ((RecyclerView) posts.findViewById(R.id.applicationsRecyclerView)).getChildAt(0).findViewById(R.id.upload_image).performClick();
        assertEquals("Last Date To Re-Apply Has Passed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingPostsLeaveAnEmptyListThatStillGoesBack() throws Exception {
        // With no "data" extra the list stays empty, yet the screen still fetches the profile
        // photo for user OTR1001 and its back button still works.
        ApplicationsActivity posts = Robolectric.buildActivity(ApplicationsActivity.class, new Intent()).setup().get();
        assertEquals(0, ((RecyclerView) posts.findViewById(R.id.applicationsRecyclerView)).getChildCount());
        waitFor(() -> PortalServer.requests.contains("GET users/OTR1001/photo"));
        posts.findViewById(R.id.backButton).performClick();
        assertTrue(posts.isFinishing());
    }

    @Test
    public void detailsShowTheApplicationAndItsDocumentsInFiveSections() throws Exception {
        // open idles once, but the details reply lands later; the age field being filled shows
        // that it has arrived.
        ApplicationDetailsActivity details = open("AA2", "N-CHSL-2024");
        waitFor(() -> "26".equals(text(details, R.id.age)));
        assertEquals("Asha Kumari Verma", text(details, R.id.name));
        assertEquals("Ramesh Verma", text(details, R.id.fathersName));
        assertEquals("CBSE", text(details, R.id.educationBoard));
        assertEquals("12 Park Road, Lucknow", text(details, R.id.presentAddress));
        assertEquals("Uttar Pradesh", text(details, R.id.presentState));
        assertEquals("Uttar Pradesh", text(details, R.id.permanentState));
        assertEquals("asha.verma@example.com", text(details, R.id.email));
        // The wait covers three image loads: the application's photo, the user's signature, and
        // the profile photo.
        waitFor(() -> PortalServer.requests.contains("GET attachment/uploads/photos/AA2/photo.png")
                && PortalServer.requests.contains("GET attachment/uploads/signs/OTR1001/sign.png")
                && PortalServer.requests.contains("GET attachment/uploads/profiles/OTR1001/photo.png"));
        // The details screen also calls the user details endpoint, which fills the candidate
        // fields.
        assertTrue(PortalServer.requests.contains("GET users/OTR1001/details"));

        // For each section, the body starts hidden. The first tap shows it and turns the arrow to
        // 180 degrees, and the second tap hides it and turns the arrow back to 0.
        for (int[] section : SECTIONS) {
            View arrow = details.findViewById(section[0]);
            View body = details.findViewById(section[1]);
            assertEquals(View.GONE, body.getVisibility());
            arrow.performClick();
            assertEquals(View.VISIBLE, body.getVisibility());
            assertEquals(180f, arrow.getRotation(), 0f);
            arrow.performClick();
            assertEquals(View.GONE, body.getVisibility());
            assertEquals(0f, arrow.getRotation(), 0f);
        }
        details.findViewById(R.id.profileImage).performClick();
        assertEquals(UserDetails.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        details.findViewById(R.id.backButton).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void unknownApplicationStillShowsTheCandidatesDetails() throws Exception {
        // AA9 is an id that the portal's documents lookup is used to exercise with no known
        // application. After that request and an idle, the candidate fields are still expected.
        ApplicationDetailsActivity details = open("AA9", "N-CHSL-2024");
        waitFor(() -> PortalServer.requests.contains("GET applications/AA9/documents"));
        idle();
        assertEquals("Asha Kumari Verma", text(details, R.id.name));
        assertEquals("Uttar Pradesh", text(details, R.id.presentState));
        // The expected age is the current year minus 1998, so a run in year Y expects Y − 1998.
        // With no application document loaded, the photo view stays empty.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1998), text(details, R.id.age));
        assertNull(((ImageView) details.findViewById(R.id.photo)).getDrawable());
    }

    /**
     * Builds the details screen with the three extras it reads, using exam code "CHSL", and idles
     * once so that the work posted during setup runs.
     */
    private static ApplicationDetailsActivity open(String id, String notificationId) {
        Intent intent = new Intent().putExtra("id", id).putExtra("notificationId", notificationId).putExtra("examCode", "CHSL");
        ApplicationDetailsActivity details = Robolectric.buildActivity(ApplicationDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    /**
     * Reads from the window's decor view so the same lookup as the View overload serves whole
     * screens.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Reads a TextView's current text as a String so it can be compared with assertEquals.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

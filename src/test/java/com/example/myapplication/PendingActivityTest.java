/*
 * Robolectric tests of the pending-payment screen. The stub starts in a field initializer, and
 * JUnit creates a new instance for each test, so each test has its own stub. Tests sign in through
 * prefs, reach the screen with a course_id extra, and check what the refresh, contact and
 * no-session paths start or show.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.core.DatabaseHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class PendingActivityTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final BackendStub stub = TestBackend.start();

    @After
    public void tearDown() {
        stub.stop();
    }

    PendingActivity open(int courseId) {
        // The course id goes in as an int extra named course_id.
        return Robolectric.buildActivity(PendingActivity.class, new Intent(ctx, PendingActivity.class).putExtra("course_id", courseId)).setup().get();
    }

    @Test
    public void refreshAfterApprovalOpensContent() {
        // addUser returns the new user's id, which is reused for the session and for setStatus.
        int user = stub.addUser("Sara", "sara@example.com", "secret1");
        TestBackend.signIn(ctx, user, "Sara", "sara@example.com");
        CourseDetailActivity page = CourseDetailActivityTest.open(3);
        CourseDetailActivityTest.awaitButton(page, "Enroll Now");
        page.enrollButton.performClick();
        // Enrolling in paid course 3 starts the pending screen. peek leaves that intent in place
        // so that the next line can take it.
        TestBackend.awaitMain(() -> shadowOf(page).peekNextStartedActivity() != null);
        PendingActivity pending = Robolectric.buildActivity(PendingActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        pending.findViewById(R.id.btnRefresh).performClick();
        // Any toast ends the wait, and the first refresh reports the status, which is still
        // pending.
        TestBackend.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Payment status: pending"));

        // After the stub marks the enrolment approved, refresh finishes the screen. It opens
        // content with courseId "3" as a String and stores the approved status in the local
        // database.
        stub.setStatus(user, 3, "approved");
        pending.findViewById(R.id.btnRefresh).performClick();
        TestBackend.awaitMain(pending::isFinishing);
        Intent content = shadowOf(pending).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("3", content.getStringExtra("courseId"));
        assertEquals("approved", new DatabaseHandler(ctx).getUserCourses().get(0).getSecond());
    }

    @Test
    public void contactButtonsOpenTheirApps() {
        TestBackend.signIn(ctx, stub.addUser("Sara", "sara@example.com", "secret1"), "Sara", "sara@example.com");
        PendingActivity pending = open(2);
        pending.findViewById(R.id.btnTelegram).performClick();
        // Each contact button starts an intent whose data is the expected support link. Call uses
        // ACTION_DIAL with a tel: URI.
        assertEquals("https://t.me/muyaplus_support", shadowOf(pending).getNextStartedActivity().getDataString());
        pending.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals("https://wa.me/251900000000", shadowOf(pending).getNextStartedActivity().getDataString());
        pending.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(pending).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+251900000000", dial.getDataString());
    }

    @Test
    public void withoutSessionClosesWithToast() {
        PendingActivity pending = open(2);
        // Without a session the screen finishes during setup and shows a login prompt.
        assertTrue(pending.isFinishing());
        assertEquals("Please login first", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests of the course detail page against a backend stub, with a user signed in. open
 * passes the courseId as an int extra, and awaitButton waits until the title has loaded and the
 * button text ends with the expected label. The tests cover paid enrolment through the pending
 * screen, approval of a free course, the closing of a coming-soon course and the stored copy shown
 * when the backend is down.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.core.Course;
import app.core.DatabaseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    BackendStub stub;
    int user;

    @Before
    public void setUp() {
        stub = TestBackend.start();
        user = stub.addUser("Abebe", "abebe@example.com", "secret1");
        TestBackend.signIn(RuntimeEnvironment.getApplication(), user, "Abebe", "abebe@example.com");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    static CourseDetailActivity open(int courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", courseId);
        return Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
    }

    static void awaitButton(CourseDetailActivity page, String text) {
        TestBackend.awaitMain(() -> page.courseTitle.length() > 0 && page.enrollButton.getText().toString().endsWith(text));
        // The greedy pattern strips everything up to the last slash, so "a/b/Enroll Now" becomes
        // "Enroll Now".
        assertEquals(text, page.enrollButton.getText().toString().replaceAll(".*/", ""));
    }

    @Test
    public void showsCourseAndEnrollsThroughThePaymentScreen() {
        // Course 2 is a paid course, priced at 250 Birr.
        CourseDetailActivity page = open(2);
        awaitButton(page, "Enroll Now");
        assertEquals("Amharic Typing", page.courseTitle.getText().toString());
        assertEquals("250 Birr", page.priceBadge.getText().toString());
        // Both chapters and all their lessons lie within the list's height.
        ExpandableListView list = page.expandableListView;
        List<String> rows = new ArrayList<>();
        // The laid-out child rows are read; six rows means both chapters are expanded with their
        // lessons.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("The keyboard map", "Base letters", "Vowel keys", "Words", "Short words", "Speed practice"), rows);
        // The sixth row's bottom lies within the list's height.
        assertTrue(list.getChildAt(5).getBottom() <= list.getHeight());

        // Enrolling in a paid course leaves it pending and starts PendingActivity with course_id
        // 2.
        page.enrollButton.performClick();
        awaitButton(page, "View Pending");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PendingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("course_id", 0));
        // Pending opens the payment screen again without a new enrollment.
        page.enrollButton.performClick();
        assertEquals(PendingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Once the stub approves the course, a fresh page shows Enrolled and disables the button.
        stub.setStatus(user, 2, "approved");
        CourseDetailActivity again = open(2);
        awaitButton(again, "Enrolled");
        assertFalse(again.enrollButton.isEnabled());
    }

    @Test
    public void freeCourseIsApprovedOnEnroll() {
        CourseDetailActivity page = open(1);
        awaitButton(page, "Enroll Now");
        assertEquals("Free", page.priceBadge.getText().toString());
        // A free course goes straight to Enrolled and starts no other screen.
        page.enrollButton.performClick();
        awaitButton(page, "Enrolled");
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void comingSoonCourseClosesWithToast() {
        // A course saved locally as coming soon makes the page finish at once with a toast.
        new DatabaseHandler(RuntimeEnvironment.getApplication())
                .saveCourses(Collections.singletonList(new Course(4, "Computer Hardware", "500", true)));
        CourseDetailActivity page = open(4);
        assertTrue(page.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Coming Soon..."));
    }

    @Test
    public void storedCopyIsShownWhenBackendIsDown() {
        // The first open of course 3, with the backend up, stores its copy.
        CourseDetailActivity first = open(3);
        TestBackend.awaitMain(() -> first.courseTitle.getText().length() > 0);
        // Points the backend at an address where the connection fails, as the assertions below
        // expect.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        // Course 2 was never loaded, so no stored copy exists and the description ends with the
        // load error.
        CourseDetailActivity missing = open(2);
        // Course 3 shows its stored title, price, two chapter groups and the Enroll Now button.
        CourseDetailActivity stored = open(3);
        TestBackend.awaitMain(() -> missing.courseDescription.getText().toString().endsWith("(Could not load the course)"));
        assertTrue(missing.courseDescription.getText().toString().endsWith("(Could not load the course)"));
        assertEquals("Office Shortcuts", stored.courseTitle.getText().toString());
        assertEquals("500 Birr", stored.priceBadge.getText().toString());
        assertEquals(2, stored.expandableListView.getExpandableListAdapter().getGroupCount());
        assertEquals("Enroll Now", stored.enrollButton.getText().toString().replaceAll(".*/", ""));
    }
}

/*
 * Robolectric tests of the home screen: bottom-navigation tabs and back handling, the course
 * catalogue and its stored copy, enrolled courses, the profile with log-out, and the language
 * setting. Each test starts the backend stub and writes a signed-in session into the user_session
 * prefs. tearDown stops the stub and puts the default locale back to US, so that no locale set
 * during a test carries over. The helpers read the fragment in the container, select a tab and
 * idle the looper so the fragment transaction commits, and take the next started intent after
 * checking its target class.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.core.DatabaseHandler;
import app.core.TabFourFragment;
import app.core.TabOneFragment;
import app.core.TabThreeFragment;
import app.core.TabTwoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendStub stub;
    /**
     * This is the application context the activities use, so prefs and database rows written
     * through it are the ones the screens read.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        stub = TestBackend.start();
        TestBackend.signIn(ctx, 7, "Abebe Kebede", "abebe@example.com");
    }

    @After
    public void tearDown() {
        stub.stop();
        Locale.setDefault(Locale.US);
    }

    private static Fragment shown(HomeActivity h) {
        return h.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void select(HomeActivity h, int item) {
        ((BottomNavigationView) h.findViewById(R.id.bottomNavigation)).setSelectedItemId(item);
        // Selecting a tab posts the fragment transaction, and idle runs it before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(HomeActivity h, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one
        // started. If nothing was started, it returns null and the next line fails.
        Intent intent = shadowOf(h).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tabsSwitchAndBackReturnsToFirstTab() {
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(h) instanceof TabOneFragment);
        select(h, R.id.nav_courses);
        assertTrue(shown(h) instanceof TabTwoFragment);
        select(h, R.id.nav_settings);
        assertTrue(shown(h) instanceof TabFourFragment);
        // Back from another tab returns to the first tab without finishing. Only back on the first
        // tab finishes the activity.
        h.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(h) instanceof TabOneFragment);
        assertFalse(h.isFinishing());
        h.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(h.isFinishing());
    }

    @Test
    public void catalogueFromBackendIsStoredAndOpensCoursePage() {
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = h.findViewById(R.id.courseList);
        // Waits until the catalogue from the stub fills all four rows. Each row is a title, a
        // newline and then a price or "Free", with "Coming soon" appended for courses that cannot
        // be taken yet.
        TestBackend.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("Computer Basics\nFree", list.getAdapter().getItem(0));
        assertEquals("Amharic Typing\n250 Birr", list.getAdapter().getItem(1));
        assertEquals("Computer Hardware\n500 Birr · Coming soon", list.getAdapter().getItem(3));
        shadowOf(list).performItemClick(1);
        // Row 1 opens the course page with course id 2.
        assertEquals(2, next(h, CourseDetailActivity.class).getIntExtra("courseId", 0));
        // Offline, the stored copy shows.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(4, ((ListView) offline.findViewById(R.id.courseList)).getAdapter().getCount());
    }

    @Test
    public void myCoursesOpenContentWhenApprovedElseCoursePage() {
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(h, R.id.nav_courses);
        // With no enrolments, the empty message is visible.
        assertTrue(h.findViewById(R.id.txtNoCourses).isShown());
        // Enrolling on the course pages: the free course is approved, the paid one pending
        for (int course = 1; course <= 2; course++) {
            CourseDetailActivity page = CourseDetailActivityTest.open(course);
            CourseDetailActivityTest.awaitButton(page, "Enroll Now");
            page.enrollButton.performClick();
            CourseDetailActivityTest.awaitButton(page, course == 1 ? "Enrolled" : "View Pending");
        }
        // Leaving the courses tab and selecting it again shows the two new enrolments.
        select(h, R.id.nav_home);
        select(h, R.id.nav_courses);
        ListView list = h.findViewById(R.id.myCoursesList);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        // An approved course opens the content screen with courseId as a String extra. A pending
        // one reopens the course page with courseId as an int extra.
        assertEquals("1", next(h, ContentActivity.class).getStringExtra("courseId"));
        shadowOf(list).performItemClick(1);
        assertEquals(2, next(h, CourseDetailActivity.class).getIntExtra("courseId", 0));
    }

    @Test
    public void profileShowsUserAndLogOutClearsSession() {
        // The language choice is stored before log-out, to check that it survives.
        ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("app_lang", "en").commit();
        // A local enrolment row that log-out must clear.
        new DatabaseHandler(ctx).saveUserCourse(1, "approved");
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(h, R.id.nav_profile);
        assertTrue(shown(h) instanceof TabThreeFragment);
        assertEquals("Abebe Kebede", ((TextView) h.findViewById(R.id.txtProfileName)).getText().toString());
        assertEquals("abebe@example.com", ((TextView) h.findViewById(R.id.txtProfileEmail)).getText().toString());
        assertEquals("ID: 7", ((TextView) h.findViewById(R.id.txtProfileId)).getText().toString());
        h.findViewById(R.id.btnLogout).performClick();
        assertFalse(ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).getBoolean("logged_in", false));
        assertEquals("en", ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("app_lang", null));
        assertTrue(new DatabaseHandler(ctx).getUserCourses().isEmpty());
        Intent login = next(h, LoginActivity.class);
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, so that sign-in replaces the whole
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void amharicChoiceIsSavedAndAppliedAndReselectKeepsTheTab() {
        // The controller is kept because the language change recreates the activity, after which
        // c.get() returns the new instance.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity h = c.get();
        select(h, R.id.nav_settings);
        h.findViewById(R.id.btnAmharic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("am", ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("app_lang", null));
        assertNotSame(h, c.get());
        BottomNavigationView nav = c.get().findViewById(R.id.bottomNavigation);
        // The home item's title is read from the recreated activity, so it shows the Amharic
        // resources.
        assertEquals("መነሻ", nav.getMenu().findItem(R.id.nav_home).getTitle().toString());
        // Reselecting the shown tab keeps the restored fragment rather than showing tabFour.
        Fragment restored = shown(c.get());
        // After recreation the container holds the fragment restored from saved state, not the new
        // activity's tabFour. Reselecting the shown tab must not swap it.
        assertNotSame(c.get().tabFour, restored);
        select(c.get(), R.id.nav_settings);
        assertSame(restored, shown(c.get()));
    }
}

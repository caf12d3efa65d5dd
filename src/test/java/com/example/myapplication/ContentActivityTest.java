/*
 * Robolectric tests of the chapter viewer against a local backend stub. Each test starts the stub,
 * adds a user and signs that user in; tearDown stops the stub and resets Glide. start waits until
 * the loading overlay is gone, then idles 500 ms before any assertion reads titles, counters or
 * buttons. Helpers search a view tree for a type or an exact text and step the drawer's slide
 * frame by frame. The tests cover slide navigation and bookmarks, locked, expired and offline
 * access, the resume notification, the practice buttons, a missing session and the image disk
 * cache.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    /**
     * The same application context the activities use, so preferences written here are the ones
     * they read.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    BackendStub stub;
    /**
     * The ID returned by addUser; setStatus takes it to grant or revoke access per course.
     */
    int user;

    @Before
    public void setUp() {
        stub = TestBackend.start();
        user = stub.addUser("Abebe", "abebe@example.com", "secret1");
        TestBackend.signIn(ctx, user, "Abebe", "abebe@example.com");
    }

    @After
    public void tearDown() {
        stub.stop();
        // Glide.tearDown resets Glide's singleton, so each test starts with a fresh instance.
        Glide.tearDown();
    }

    /**
     * Returns the controller so a test can drive the lifecycle further, as the pause test does.
     */
    static ActivityController<ContentActivity> start(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("courseId", courseId);
        ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        ContentActivity content = controller.get();
        TestBackend.awaitMain(() -> content.loadingOverlay.getVisibility() == View.GONE);
        settle();
        return controller;
    }

    static ContentActivity open(String courseId) {
        return start(courseId).get();
    }

    /** Lets animations and posted slide restores finish. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the frames of the drawer's slide, which Robolectric does not draw. */
    static void slideDrawer(ContentActivity content) {
        // Twenty steps of 50 ms give one second of frames, and each computeScroll moves the drawer
        // one step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            content.drawerLayout.computeScroll();
        }
    }

    /**
     * A depth-first, pre-order search that checks the view itself before its children, returns the
     * first match, or null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        // The instanceof check in the loop condition skips the loop for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Matches only the whole text, searching depth-first through all children.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void approvedCourseShowsChaptersAsSlides() {
        // Approving course 1 for this user grants access to its chapters.
        stub.setStatus(user, 1, "approved");
        ContentActivity content = open("1");
        assertEquals("Meet the computer", content.chapterTitle.getText().toString());
        assertEquals("Chapter 1 of 2", content.chapterProgress.getText().toString());
        assertEquals("Slide 1 of 2", content.slideCounter.getText().toString());
        assertTrue(shows(content.chapterViewPager, "A computer has a screen, a keyboard, a mouse and a system unit."));
        // Previous is disabled on the first chapter.
        assertFalse(content.prevBtn.isEnabled());

        // "3" is out of range for two slides, so a toast names the valid range.
        content.slideInput.setText("3");
        content.goBtn.performClick();
        assertEquals("Enter a slide number from 1 to 2", ShadowToast.getTextOfLatestToast());
        content.slideInput.setText("");
        content.goBtn.performClick();
        // The empty input raised a second toast, two in all.
        assertEquals(2, ShadowToast.shownToastCount());
        content.slideInput.setText("2");
        content.goBtn.performClick();
        assertEquals("Slide 2 of 2", content.slideCounter.getText().toString());
        // Going to slide 2 sets both the counter and the progress bar to 2.
        assertEquals(2, content.chapterProgressBar.getProgress());

        // Next moves to chapter 2, and settle lets the pager finish its move.
        content.nextBtn.performClick();
        settle();
        assertEquals("Mouse and keyboard", content.chapterTitle.getText().toString());
        assertEquals("Chapter 2 of 2", content.chapterProgress.getText().toString());
        assertTrue(shows(content.chapterViewPager, "Shift gives capital letters; Enter starts a new line."));
        // Next is disabled on the last chapter.
        assertFalse(content.nextBtn.isEnabled());
        content.prevBtn.performClick();
        settle();
        assertEquals("Chapter 1 of 2", content.chapterProgress.getText().toString());
        // The chapter reopens on its bookmarked slide
        assertEquals("Slide 2 of 2", content.slideCounter.getText().toString());

        // The drawer lists the chapters; a tap opens one
        content.navToggleBtn.performClick();
        // The drawer must be stepped open before isDrawerOpen reports true.
        slideDrawer(content);
        assertTrue(content.drawerLayout.isDrawerOpen(content.chapterRecyclerView));
        // Adapter position 1 is the second chapter.
        content.chapterRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        slideDrawer(content);
        assertEquals("Mouse and keyboard", content.chapterTitle.getText().toString());
        assertFalse(content.drawerLayout.isDrawerOpen(content.chapterRecyclerView));

        // The chapter is kept as the bookmark of the next visit
        assertEquals("Chapter 2 of 2", open("1").chapterProgress.getText().toString());
        // A bookmark past the chapters the course now has opens its last one
        ctx.getSharedPreferences("MuyaPlusBookMarks", Context.MODE_PRIVATE).edit().putInt("last_chapter_1", 2).commit();
        assertEquals("Chapter 2 of 2", open("1").chapterProgress.getText().toString());
    }

    @Test
    public void lockedCourseShowsRetryThenOfflineCopyWhenBackendIsDown() {
        // With no status set for course 2, access is locked, so the empty state shows and the
        // content is hidden.
        ContentActivity content = open("2");
        assertEquals(View.VISIBLE, content.emptyStateLayout.getVisibility());
        assertEquals(View.GONE, content.mainContentContainer.getVisibility());

        stub.setStatus(user, 2, "approved");
        // Retry reloads within the same activity, and the wait lasts until both chapters are in.
        content.retryBtn.performClick();
        TestBackend.awaitMain(() -> content.getChapters().size() == 2);
        settle();
        assertEquals("The keyboard map", content.chapterTitle.getText().toString());

        // Once expired, the server's refusal shows retry, not the stored copy
        stub.setStatus(user, 2, "expired");
        ContentActivity expired = open("2");
        assertEquals(View.VISIBLE, expired.emptyStateLayout.getVisibility());
        assertEquals(View.GONE, expired.mainContentContainer.getVisibility());
        // An expired course holds no chapters.
        assertTrue(expired.getChapters().isEmpty());

        stub.stop();
        // With the stub stopped, opening course 2 falls back to the copy stored by the earlier
        // approved load.
        ContentActivity offline = open("2");
        assertEquals(View.VISIBLE, offline.mainContentContainer.getVisibility());
        assertEquals("The keyboard map", offline.chapterTitle.getText().toString());
        assertEquals("Chapter 1 of 2", offline.chapterProgress.getText().toString());
    }

    @Test
    public void leavingPostsResumeNotification() {
        stub.setStatus(user, 1, "approved");
        ActivityController<ContentActivity> controller = start("1");
        // Pausing posts notification 1001, whose text joins the course title with the current
        // chapter and slide.
        controller.pause();
        Notification notice = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
        assertEquals("resume_channel", notice.getChannelId());
        assertEquals("Continue Learning", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Computer Basics • Chapter 1, Slide 1", notice.extras.getString(Notification.EXTRA_TEXT));
        // The notification's content intent reopens ContentActivity on the same courseId.
        Intent reopen = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ContentActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals("1", reopen.getStringExtra("courseId"));
    }

    @Test
    public void practiceButtonsOpenTheirGames() {
        stub.setStatus(user, 1, "approved");
        ContentActivity content = open("1");
        assertEquals(View.VISIBLE, content.practiceCard.getVisibility());
        // Typing practice opens AmharicGameActivity, shortcut practice opens GameActivity, and
        // hardware practice only shows a toast.
        content.typingPracticeBtn.performClick();
        assertEquals(AmharicGameActivity.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());
        content.shortcutPracticeBtn.performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());
        content.hardwarePracticeBtn.performClick();
        assertEquals("Hardware practice is coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutSessionOpensSignIn() {
        // commit writes the cleared session synchronously, before the activity reads it.
        ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().clear().commit();
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class).setup().get();
        // Without a session, the activity finishes at once and starts LoginActivity.
        assertTrue(content.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagesGoToTheModuleDiskCache() {
        stub.setStatus(user, 1, "approved");
        // The first ImageView found in the pager.
        ImageView image = find(open("1").chapterViewPager, ImageView.class);
        // The stub's image, decoded at 600x450, replaces the placeholder and is kept in the module's cache
        File cache = new File(ctx.getCacheDir(), "muya_offline_cache");
        // Waits until the decoded image is 600 wide and the cache folder holds a file whose name
        // ends in ".0".
        TestBackend.awaitMain(() -> image.getDrawable().getIntrinsicWidth() == 600 && cache.list((dir, name) -> name.endsWith(".0")).length > 0);
        assertEquals(450, image.getDrawable().getIntrinsicHeight());
        assertTrue(cache.list((dir, name) -> name.endsWith(".0")).length > 0);
    }
}

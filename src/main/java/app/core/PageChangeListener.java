/*
 * Keeps the content screen's slide counter and progress bar in step with the pager, and bookmarks
 * the current slide per course and chapter in shared preferences.
 */
package app.core;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.example.myapplication.ContentActivity;

/** Slide changes of the content pager: counter, progress and the slide bookmark. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ContentActivity activity;

    public PageChangeListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Counts are shown one-based: position 2 of 5 slides reads "Slide 3 of 5", with the bar at
        // 3 of 5.
        int count = activity.chapterViewPager.getAdapter().getItemCount();
        activity.slideCounter.setText("Slide " + (position + 1) + " of " + count);
        activity.chapterProgressBar.setMax(count);
        activity.chapterProgressBar.setProgress(position + 1);
        // The stored value is the zero-based position, under a key that joins course id and
        // chapter index, such as last_slide_7_2.
        activity.getSharedPreferences("MuyaPlusBookMarks", Context.MODE_PRIVATE).edit()
                .putInt("last_slide_" + activity.courseId + "_" + activity.getChapterIndex(), position).apply();
    }
}

/*
 * Holds a slide index and the adapter that was current when the task was made. When run, it moves
 * the pager to that slide without animation, but only if the same adapter is still installed.
 */
package app.core;

import com.example.myapplication.ContentActivity;

/** Returns the pager to the stored slide, unless another chapter was opened meanwhile. */
public final class SlideRestoreTask implements Runnable {
    public final int slide;
    public final MediaGridAdapter adapter;
    public final ContentActivity activity;

    public SlideRestoreTask(int slide, MediaGridAdapter adapter, ContentActivity activity) {
        this.slide = slide;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // An identity comparison, so any other adapter object on the pager makes the stored slide
        // be ignored.
        if (activity.chapterViewPager.getAdapter() == adapter) {
            activity.chapterViewPager.setCurrentItem(slide, false);
        }
    }
}

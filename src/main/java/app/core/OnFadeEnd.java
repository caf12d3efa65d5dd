package app.core;

import android.content.Context;

import com.example.myapplication.ContentActivity;

/** Runs when the pager has faded out: shows chapter index and keeps it as the course's bookmark. */
public final class OnFadeEnd implements Runnable {
    public final ContentActivity activity;
    public final int index;

    public OnFadeEnd(ContentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        activity.setChapterIndex(index);
        activity.getSharedPreferences("MuyaPlusBookMarks", Context.MODE_PRIVATE).edit()
                .putInt("last_chapter_" + activity.courseId, index).apply();
        activity.showChapter();
    }
}

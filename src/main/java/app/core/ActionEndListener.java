package app.core;

import com.example.myapplication.ContentActivity;

/** End actions of view animations; type picks the branch. */
public final class ActionEndListener implements Runnable {
    public final int type;
    public final OnFadeEnd onFinished;
    public final ContentActivity activity;

    public ActionEndListener(int type, OnFadeEnd onFinished, ContentActivity activity) {
        this.type = type;
        this.onFinished = onFinished;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6:
                // The chapter pager has faded out: the new chapter is shown and the pager fades in
                onFinished.run();
                activity.chapterViewPager.animate().alpha(1f).setDuration(120).start();
                break;
            default:
                break;
        }
    }
}

package app.core;

import android.widget.ScrollView;

/** Work posted to a view, run once it is laid out; type picks the branch. */
public final class IndexedPostRunnable implements Runnable {
    public final int type;
    public final Object target;

    public IndexedPostRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 16:
                // The payment instructions open at their top.
                ((ScrollView) target).smoothScrollTo(0, 0);
                break;
            default:
                break;
        }
    }
}

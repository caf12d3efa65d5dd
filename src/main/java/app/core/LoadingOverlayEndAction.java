package app.core;

import android.view.View;

import com.example.myapplication.ContentActivity;

/** End actions of the content screen's loading overlay; type picks the branch. */
public final class LoadingOverlayEndAction implements Runnable {
    public final ContentActivity activity;
    public final int type;

    public LoadingOverlayEndAction(ContentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The faded overlay leaves the screen, opaque again for the next fetch
                activity.loadingOverlay.setVisibility(View.GONE);
                activity.loadingOverlay.setAlpha(1f);
                break;
            default:
                break;
        }
    }
}

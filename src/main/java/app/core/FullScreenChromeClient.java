/*
 * Handles WebView full-screen video. onShowCustomView puts the player's view over the activity's
 * decor view, locks sensor landscape and stores the callback on MediaGridAdapter.Companion.
 * onHideCustomView finds that view by its tag, removes it, releases the orientation and clears the
 * stored callback. The hide call relies on the show call having run first, and webView's context
 * must be an Activity, because it is cast.
 */
package app.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Full-screen video of a slide: the player's view covers the window in landscape until hidden. */
public final class FullScreenChromeClient extends WebChromeClient {
    public final WebView webView;
    public final MediaGridAdapter adapter;
    public final GestureTouchListener gestureListener;

    public FullScreenChromeClient(WebView webView, MediaGridAdapter adapter, GestureTouchListener gestureListener) {
        this.webView = webView;
        this.adapter = adapter;
        this.gestureListener = gestureListener;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        Activity activity = (Activity) webView.getContext();
        // No reference to the view is kept, so this tag is the only way onHideCustomView can find
        // it again.
        view.setTag("VIDEO_FULLSCREEN_TAG");
        ((FrameLayout) activity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        MediaGridAdapter.Companion.setFullScreenCallback(callback);
    }

    @Override
    public final void onHideCustomView() {
        Activity activity = (Activity) webView.getContext();
        FrameLayout root = (FrameLayout) activity.getWindow().getDecorView();
        root.removeView(root.findViewWithTag("VIDEO_FULLSCREEN_TAG"));
        // Unspecified lets the system choose the orientation again instead of staying locked in
        // landscape.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        MediaGridAdapter.Companion.setFullScreenCallback(null);
    }
}

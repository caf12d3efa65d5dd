package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Touch handling of lists and media views; type picks the branch. */
public final class GestureTouchListener implements View.OnTouchListener {
    public final int type;

    public GestureTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
                // The scrolling page leaves the chapter list's touches to the list.
            case 2:
                // Touches on the video stay with it, so the slide pager does not swipe away
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 1:
                // The overlays over the player's top bar and logo take every touch
                return true;
            default:
                return false;
        }
    }
}

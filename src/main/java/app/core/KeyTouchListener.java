package app.core;

import android.view.MotionEvent;
import android.view.View;

/** A character key of the on-screen keyboard: types its key on touch down. */
public final class KeyTouchListener implements View.OnTouchListener {
    public final VirtualKeyboard keyboard;
    public final String key;

    public KeyTouchListener(VirtualKeyboard keyboard, String key) {
        this.keyboard = keyboard;
        this.key = key;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            keyboard.onKey(key);
        }
        return true;
    }
}

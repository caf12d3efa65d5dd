package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.GameActivity;
import kotlin.ranges.RangesKt;

/** Touch callbacks of several screens; type picks the branch. */
public final class IndexedTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public IndexedTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0: {
                // Backspace deletes on touch down, then repeats while held.
                VirtualKeyboard keyboard = (VirtualKeyboard) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    keyboard.deleteChar();
                    keyboard.mainHandler.postDelayed(new IndexedTask(0, keyboard), 400L);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    keyboard.mainHandler.removeCallbacksAndMessages(null);
                }
                return true;
            }
            case 1: {
                // GameActivity: a tap on the text puts the caret at the tapped character
                GameActivity game = (GameActivity) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int offset = ((TextView) view).getOffsetForPosition(event.getX(), event.getY());
                    // Without a selection the shown caret is one extra character before the rest
                    if (game.selectionLength == 0 && offset > game.cursor) offset--;
                    game.cursor = RangesKt.coerceIn(offset, 0, game.text.length());
                    game.selectionLength = 0;
                    game.renderText();
                }
                return true;
            }
            default:
                return false;
        }
    }
}

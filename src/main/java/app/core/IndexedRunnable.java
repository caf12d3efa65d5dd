package app.core;

import com.example.myapplication.GameActivity;

/** Posted work of several screens; type picks the branch. */
public final class IndexedRunnable implements Runnable {
    public final int type;
    public final Object target;

    public IndexedRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 13:
                // The keyboard's delayed restyle.
                ((VirtualKeyboard) target).updateSuggestions();
                break;
            case 14: {
                // GameActivity: the caret blinks every half second until the screen is destroyed
                GameActivity game = (GameActivity) target;
                if (game.isDestroyed()) break;
                game.caretVisible = !game.caretVisible;
                game.renderText();
                game.mainHandler.postDelayed(this, 500);
                break;
            }
            default:
                break;
        }
    }
}

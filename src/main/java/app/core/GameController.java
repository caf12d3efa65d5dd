package app.core;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.myapplication.AmharicGameActivity;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Drops words from the keyboard's wordList down the game stage, one every delayMillis. A word
 * that reaches the bottom is removed and the callback runs.
 */
public final class GameController implements Runnable {
    public static final long TICK_MILLIS = 40L;
    // Time a word takes to fall the height of the stage.
    public static final long FALL_MILLIS = 7000L;
    public final AmharicGameActivity activity;
    public final FrameLayout gameStage;
    public final GameEventCallback callback;
    public VirtualKeyboard keyboard;
    public boolean scrambled;
    public int score;
    public long nextWordMillis;
    public long lastTickMillis;

    public GameController(AmharicGameActivity activity, FrameLayout gameStage, GameEventCallback callback) {
        this.activity = activity;
        this.gameStage = gameStage;
        this.callback = callback;
    }

    // One game step: adds a word when due, moves every word down, and posts the next step.
    @Override
    public void run() {
        if (!activity.running) {
            return;
        }
        // Steps are timed by the clock, so a late step moves the words further.
        long now = SystemClock.uptimeMillis();
        long elapsed = lastTickMillis == 0L ? 0L : now - lastTickMillis;
        lastTickMillis = now;
        nextWordMillis -= elapsed;
        if (nextWordMillis <= 0) {
            addWord();
            nextWordMillis = activity.delayMillis;
        }
        float step = gameStage.getHeight() * (float) elapsed / FALL_MILLIS;
        for (int i = gameStage.getChildCount() - 1; i >= 0 && activity.running; i--) {
            View word = gameStage.getChildAt(i);
            word.setTranslationY(word.getTranslationY() + step);
            if (word.getTranslationY() + word.getHeight() >= gameStage.getHeight()) {
                gameStage.removeView(word);
                hint();
                callback.run();
            }
        }
        activity.handler.postDelayed(this, TICK_MILLIS);
    }

    // Adds a random word at the top of the stage; its tag holds the word to type.
    public void addWord() {
        String word = (String) CollectionsKt.random(keyboard.wordList, Random.Default);
        TextView view = new TextView(activity);
        view.setTag(word);
        view.setText(scrambled ? AmharicGameActivity.shuffleWord(word) : word);
        view.setTextSize(22f);
        view.setX(Random.Default.nextInt(Math.max(1, gameStage.getWidth() / 2)));
        gameStage.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        hint();
    }

    // Removes the word on the stage equal to the typed text; false if there is none.
    public boolean removeWord(String typed) {
        for (int i = 0; i < gameStage.getChildCount(); i++) {
            View word = gameStage.getChildAt(i);
            if (word.getTag().equals(typed)) {
                gameStage.removeView(word);
                hint();
                return true;
            }
        }
        return false;
    }

    // The keyboard highlights the keys toward the oldest word on the stage.
    public void hint() {
        keyboard.candidates = gameStage.getChildCount() == 0 ? CollectionsKt.emptyList()
                : CollectionsKt.listOf(gameStage.getChildAt(0).getTag());
        keyboard.updateSuggestions();
    }

    // Shows the words scrambled, or in their right order when off; they are typed in order.
    public void setScrambled(boolean on) {
        scrambled = on;
        for (int i = 0; i < gameStage.getChildCount(); i++) {
            TextView word = (TextView) gameStage.getChildAt(i);
            String text = (String) word.getTag();
            word.setText(on ? AmharicGameActivity.shuffleWord(text) : text);
        }
    }
}

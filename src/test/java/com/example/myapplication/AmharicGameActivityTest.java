/*
 * Robolectric tests that drive the typing game through its on-screen keyboard. A fresh activity is
 * built for each test. Touches are sent as MotionEvents to keys found by tag under keyboardRoot.
 * Time moves only when a test idles the main looper, so timed work such as word spawning, falling,
 * backspace repeat and input clearing runs just inside those idle windows. The tests cover
 * syllable composition, held backspace, scoring, lives and scrambled mode.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.core.AmharicKeymap;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmharicGameActivityTest {
    private AmharicGameActivity activity;
    private FrameLayout stage;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views exist.
        activity = Robolectric.buildActivity(AmharicGameActivity.class).setup().get();
        stage = activity.findViewById(R.id.gameStage);
    }

    /**
     * Keys are found by view tag, such as a letter, "SHIFT", "ABC", "SPACE" or "BACK".
     */
    private View key(String tag) {
        return activity.findViewById(R.id.keyboardRoot).findViewWithTag(tag);
    }

    private void touch(View key, int action) {
        long now = SystemClock.uptimeMillis();
        // The event lands at (1, 1), inside the key, with the same down and event time.
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    // Letter keys in order, each a full touch.
    private void type(String... tags) {
        // Each tag gets a DOWN then an UP event, and the key is looked up again for each event.
        for (String tag : tags) {
            touch(key(tag), MotionEvent.ACTION_DOWN);
            touch(key(tag), MotionEvent.ACTION_UP);
        }
    }

    private String input() {
        return activity.inputField.getText().toString();
    }

    private void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void keysTypeSyllablesInTheirRows() {
        type("s");
        assertEquals("\u1230", input());
        type("a");
        assertEquals("\u1233", input());
        // A second vowel changes nothing once the form is applied.
        type("o");
        assertEquals("\u1233", input());
        // Shift row, one-shot: s then i gives U+1222.
        key("SHIFT").performClick();
        type("s", "i");
        assertEquals("\u1233\u1222", input());
        // The t after the shifted s and i lands in its base row, so shift lasted for one letter
        // only.
        type("t");
        assertEquals("\u1233\u1222\u1270", input());
        // Caps row for s, and caps + w, a for form 7 of the m row.
        key("ABC").performClick();
        type("s", "u", "m", "w", "a");
        assertEquals("\u1233\u1222\u1270\u1239\u121f", input());
        // A second ABC click turns caps off again.
        key("ABC").performClick();
        key("SPACE").performClick();
        // A vowel after a space, with no consonant before it, adds nothing, so the text only gains
        // the space.
        type("e");
        assertEquals("\u1233\u1222\u1270\u1239\u121f ", input());
        // The hinted keys type the syllable: caps row for t.
        for (String k : AmharicKeymap.getKeySequence("\u133b")) {
            // Entries longer than one character in the hint sequence are modifier tags, clicked in
            // upper case; single characters are typed as letters.
            if (k.length() > 1) key(k.toUpperCase()).performClick(); else type(k);
        }
        assertEquals("\u1233\u1222\u1270\u1239\u121f \u133b", input());
    }

    @Test
    public void backspaceDeletesAndRepeatsWhileHeld() {
        // Five letters are typed; the DOWN on BACK deletes one at once, leaving four.
        type("s", "l", "m", "t", "n");
        View back = key("BACK");
        touch(back, MotionEvent.ACTION_DOWN);
        assertEquals("\u1230\u1208\u1218\u1270", input());
        // At 300 ms the key is still held but nothing more has been deleted.
        idle(300);
        assertEquals(4, input().length());
        // By 500 ms of holding, the repeat has deleted at least one more character.
        idle(200);
        int held = input().length();
        assertTrue(held < 4);
        touch(back, MotionEvent.ACTION_UP);
        // After the UP, another 500 ms deletes nothing.
        idle(500);
        assertEquals(held, input().length());
    }

    @Test
    public void typedWordScoresAndInputClears() {
        // The game starts with three hearts and an empty stage, and the first word appears within
        // 1300 ms.
        assertEquals("Lives: \u2764\ufe0f\u2764\ufe0f\u2764\ufe0f", activity.livesDisplay.getText().toString());
        assertEquals(0, stage.getChildCount());
        idle(1300);
        assertEquals(1, stage.getChildCount());
        // The view's tag holds the target word, and its text is what is shown; in normal mode the
        // two are equal.
        String word = (String) stage.getChildAt(0).getTag();
        assertTrue(activity.gameController.keyboard.wordList.contains(word));
        assertEquals(word, ((TextView) stage.getChildAt(0)).getText().toString());
        // The keyboard hints the keys for the word's first character.
        assertEquals(AmharicKeymap.getKeySequence(word.substring(0, 1)),
                activity.gameController.keyboard.suggestions);
        // A text on no word scores nothing.
        activity.inputField.setText("\u1230");
        assertEquals("Score: 0", activity.scoreDisplay.getText().toString());
        // Typing the exact word removes its view and scores at once, with no idling.
        activity.inputField.setText(word);
        assertEquals(0, stage.getChildCount());
        assertEquals("Score: 1", activity.scoreDisplay.getText().toString());
        // After the first word, delayMillis reads 3400.
        assertEquals(3400L, activity.delayMillis);
        // The input clears within 450 ms of the score, and no life is lost.
        idle(450);
        assertEquals("", input());
        assertEquals(3, activity.lives);
    }

    @Test
    public void missedWordsCostLivesUntilGameOver() {
        idle(1300);
        View first = stage.getChildAt(0);
        // The word falls until it reaches the bottom, then it goes and a life with it.
        for (int i = 0; i < 100 && activity.lives == 3; i++) {
            idle(100);
        }
        assertEquals(2, activity.lives);
        assertEquals(-1, stage.indexOfChild(first));
        assertEquals("Lives: \u2764\ufe0f\u2764\ufe0f", activity.livesDisplay.getText().toString());
        // Another 20 s lets the remaining lives run out, and the display then shows no hearts.
        idle(20000);
        assertEquals(0, activity.lives);
        assertEquals("Lives: ", activity.livesDisplay.getText().toString());
        assertFalse(activity.running);
        assertEquals("Game over! Score: 0", ShadowToast.getTextOfLatestToast());
        // Play has stopped: no word falls or is added any more.
        int words = stage.getChildCount();
        idle(10000);
        assertEquals(words, stage.getChildCount());
        assertEquals(0, activity.lives);
    }

    @Test
    public void scrambledModeShowsShuffledWordsTypedInOrder() {
        SwitchCompat toggle = activity.findViewById(R.id.modeToggle);
        // Scrambled mode is switched on before the first word spawns.
        toggle.setChecked(true);
        idle(1300);
        TextView shown = (TextView) stage.getChildAt(0);
        String word = (String) shown.getTag();
        String text = shown.getText().toString();
        // The shown text differs from the word, but both sort to the same characters, so it is the
        // word reordered.
        assertNotEquals(word, text);
        char[] a = word.toCharArray();
        char[] b = text.toCharArray();
        Arrays.sort(a);
        Arrays.sort(b);
        assertEquals(new String(a), new String(b));
        // Switching the mode off restores the real word on the view already on stage.
        toggle.setChecked(false);
        assertEquals(word, shown.getText().toString());
        toggle.setChecked(true);
        // Typing the scrambled text scores nothing; only the word in the tag scores.
        activity.inputField.setText(shown.getText());
        assertEquals("Score: 0", activity.scoreDisplay.getText().toString());
        activity.inputField.setText(word);
        assertEquals("Score: 1", activity.scoreDisplay.getText().toString());
    }
}

/*
 * Robolectric tests of the formatting game, driven only through its on-screen buttons: arrows,
 * Home/End, Shift and Ctrl toggles, the B/I/U keys and Enter. setUp, and each test that calls
 * loadLevel, advances the main looper clock by one second so that the level banner's delayed work
 * runs first. playChallenge finds the target word in game.text, walks the cursor to it, selects it
 * with Shift and applies a key combo while Ctrl is on. The tests then check health, the
 * instruction text and the spans in formattedSpannable and in the shown text.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.Challenge;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitForBanner();
    }

    private void waitForBanner() {
        // idleFor moves the fake clock forward and runs every post due within that second, not
        // only the work already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void press(int id, int times) {
        for (int i = 0; i < times; i++) game.findViewById(id).performClick();
    }

    private int keyId(Object key) {
        // Any key other than "B" or "I" maps to the underline button.
        return "B".equals(key) ? R.id.btnB : "I".equals(key) ? R.id.btnI : R.id.btnU;
    }

    /** Selects the target word with Shift+arrows from the text start and applies the keys with Ctrl. */
    private void playChallenge(List<?> keys) {
        Challenge c = game.currentChallenge;
        // The letter lookarounds match the target only as a whole word, never inside a longer
        // word, and Pattern.quote makes any regex characters in the word literal.
        Matcher m = Pattern.compile("(?<!\\p{L})" + Pattern.quote(c.targetWord) + "(?!\\p{L})").matcher(game.text);
        assertTrue(m.find());
        // Pressing Left once per cursor position brings the caret to 0, and m.start() presses of
        // Right then land on the word's first letter. For example, with cursor 7 and the word at
        // 12, there are 7 Left presses and then 12 Right presses.
        press(R.id.btnLeft, game.cursor);
        press(R.id.btnRight, m.start());
        // Shift and Ctrl are toggles. Shift on, then one Right per letter, then Shift off leaves
        // exactly the word selected. Ctrl on, the keys, Ctrl off applies the combo and leaves Ctrl
        // released for the next challenge.
        press(R.id.btnShift, 1);
        press(R.id.btnRight, c.targetWord.length());
        press(R.id.btnShift, 1);
        press(R.id.btnCtrl, 1);
        for (Object key : keys) press(keyId(key), 1);
        press(R.id.btnCtrl, 1);
    }

    /**
     * A StyleSpan matches only with the given style, such as BOLD. Any other span type matches as
     * soon as one lies in the range, so the style argument is ignored for UnderlineSpan.
     */
    private boolean styled(Class<?> type, int style, int start, int end) {
        for (Object span : game.formattedSpannable.getSpans(start, end, type)) {
            if (!(span instanceof StyleSpan) || ((StyleSpan) span).getStyle() == style) return true;
        }
        return false;
    }

    @Test
    public void playsALevelChallenge() {
        Challenge c = game.currentChallenge;
        // The first key of the combo names the action shown in the instruction text.
        String name = "B".equals(c.combo.get(0)) ? "Bold" : "I".equals(c.combo.get(0)) ? "Italic" : "Underline";
        assertEquals("Action: " + name + " '" + c.targetWord + "'", game.tvInstruction.getText().toString());
        assertEquals(100, game.healthBar.getProgress());

        // Another style on the target word is a miss
        playChallenge(Collections.singletonList("U".equals(c.combo.get(0)) ? "B" : "U"));
        // A wrong style on the right word leaves health at 100.
        assertEquals(100, game.healthBar.getProgress());
        playChallenge(c.combo);

        // One correct challenge takes 25 off, from 100 to 75, and a new "Action: " instruction
        // follows.
        assertEquals(75, game.healthBar.getProgress());
        assertTrue(game.tvInstruction.getText().toString().startsWith("Action: "));
        Spanned shown = (Spanned) game.tvEnemyText.getText();
        // Bold and italic are StyleSpans and underline is an UnderlineSpan. The miss key was
        // picked from the other class, so the miss's span is left out of this count of one.
        Class<?> style = "U".equals(c.combo.get(0)) ? UnderlineSpan.class : StyleSpan.class;
        assertEquals(1, shown.getSpans(0, shown.length(), style).length);
    }

    @Test
    public void caretMovesByCharacterWordAndToLineEnds() {
        // With Ctrl, Right goes to a word's end and Left to a word's start. "Microsoft" ends at 9
        // and "Word" spans 10 to 14.
        game.loadLevel(1); // "Microsoft Word Training\nProfessional Editing Mode\n..."
        waitForBanner();
        press(R.id.btnRight, 1);
        assertEquals(1, game.cursor);
        press(R.id.btnCtrl, 1);
        press(R.id.btnRight, 1);
        assertEquals(9, game.cursor);
        press(R.id.btnRight, 1);
        assertEquals(14, game.cursor);
        press(R.id.btnLeft, 1);
        assertEquals(10, game.cursor);
        press(R.id.btnCtrl, 1);
        press(R.id.btnEnd, 1);
        // End stops at 23, the length of the first line. One Right then steps over the newline to
        // 24.
        assertEquals(23, game.cursor);
        press(R.id.btnRight, 1);
        press(R.id.btnEnd, 1);
        // The second line "Professional Editing Mode" has 25 characters, so End gives 24 + 25 = 49
        // and Home returns to 24.
        assertEquals(49, game.cursor);
        press(R.id.btnHome, 1);
        assertEquals(24, game.cursor);
        // The caret is drawn at the cursor
        String shown = game.tvEnemyText.getText().toString();
        // The shown text has one extra caret character at index 24. Removing it gives back the
        // plain text.
        assertEquals(game.text, shown.substring(0, 24) + shown.substring(25));
        // Shift+End selects to the line end
        press(R.id.btnShift, 1);
        press(R.id.btnEnd, 1);
        // Shift then End selects from 24 to 49, 25 characters. While the selection is active, no
        // caret character is drawn.
        assertEquals(25, game.selectionLength);
        assertEquals(game.text, game.tvEnemyText.getText().toString());
    }

    @Test
    public void styleTogglesOffAgain() {
        game.loadLevel(1);
        waitForBanner();
        press(R.id.btnShift, 1);
        // Shift on with 4 Right presses selects 0 to 4.
        press(R.id.btnRight, 4); // "Micr", never a target word
        press(R.id.btnB, 1);
        assertFalse(styled(StyleSpan.class, Typeface.BOLD, 0, 4)); // B without Ctrl does nothing
        press(R.id.btnCtrl, 1);
        press(R.id.btnB, 1);
        press(R.id.btnU, 1);
        assertTrue(styled(StyleSpan.class, Typeface.BOLD, 0, 4));
        assertTrue(styled(UnderlineSpan.class, 0, 0, 4));
        press(R.id.btnB, 1);
        assertFalse(styled(StyleSpan.class, Typeface.BOLD, 0, 4));
        assertTrue(styled(UnderlineSpan.class, 0, 0, 4));
        // Toggling bold off removes its StyleSpan from the shown text rather than adding a span
        // with normal style, and the underline stays as a single span.
        assertEquals(1, ((Spanned) game.tvEnemyText.getText()).getSpans(0, 4, UnderlineSpan.class).length);
        assertEquals(0, ((Spanned) game.tvEnemyText.getText()).getSpans(0, 4, StyleSpan.class).length);
    }

    @Test
    public void completionScreenAfterLastLevel() {
        game.loadLevel(3);
        waitForBanner();
        // Level 3 shows the boss instruction, and its combos have two keys.
        assertTrue(game.tvInstruction.getText().toString().startsWith("BOSS COMBO: Make '"));
        assertEquals(2, game.currentChallenge.combo.size());
        while (!"italicized".equals(game.currentChallenge.targetWord)) game.buildChallenge();
        // Setting health to 25 makes the next correct combo, worth 25, end the level and the game.
        game.health = 25; // the level's last challenge
        playChallenge(game.currentChallenge.combo);
        assertEquals("CERTIFIED WORD PRO! 🎓", game.tvInstruction.getText().toString());
        // The caret starts the shorter completion text again, with no selection
        assertEquals(0, game.cursor);
        assertEquals("CONGRATULATIONS!\nAll boss levels defeated.", game.tvEnemyText.getText().toString().substring(1));
        // Ctrl+B with no selection leaves the text unchanged. Enter, once Ctrl is off, inserts a
        // newline at the cursor, so the completion text can still be edited.
        press(R.id.btnCtrl, 1);
        press(R.id.btnB, 1);
        press(R.id.btnCtrl, 1);
        press(R.id.btnEnter, 1);
        assertEquals("\nCONGRATULATIONS!\nAll boss levels defeated.", game.text);
    }
}

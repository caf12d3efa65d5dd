/*
 * Runs the word-game screen and ties its parts together. onCreate looks up the score, lives and
 * input views, hooks a CheckedChangeHandler to the mode switch, and binds a VirtualKeyboard to the
 * same input field. It then builds a GameController over the game stage with a GameEventCallback
 * bound to this activity, gives the controller that keyboard, posts an ActivityRunnable to the
 * main-thread handler and adds an InputTextWatcher to the input field. onDestroy clears the
 * running flag and drops every pending handler task, so no posted work runs after the screen is
 * gone.
 */
package com.example.myapplication;

import app.core.ActivityRunnable;
import androidx.appcompat.app.AppCompatActivity;
import app.core.CheckedChangeHandler;
import app.core.GameController;
import app.core.GameEventCallback;
import app.core.InputTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import app.core.VirtualKeyboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

public final class AmharicGameActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    public GameController gameController;
    public final long startDelayMillis;
    public boolean inputEnabled;
    /**
     * Starts at 3. updateLivesDisplay treats a negative value as zero, so a count that drops below
     * zero shows no hearts rather than failing.
     */
    public int lives;
    public EditText inputField;
    public TextView scoreDisplay;
    public TextView livesDisplay;
    /**
     * True from construction until onDestroy, which clears it before it removes the handler's
     * pending tasks.
     */
    public boolean running;
    /**
     * Timings in milliseconds. delayMillis is the only one that is not final, so it is the only
     * one that can change after construction.
     */
    public long delayMillis;
    public final long feedbackDelayMillis;
    /**
     * Bound to the main looper, so every task posted here runs on the UI thread and may touch
     * views. onDestroy empties its queue.
     */
    public final Handler handler;

    public AmharicGameActivity() {
        this.delayMillis = 3500L;
        this.startDelayMillis = 1200L;
        this.feedbackDelayMillis = 400L;
        this.lives = 3;
        this.running = true;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        View findViewById = findViewById(R.id.scoreDisplay);
        // Each lookup is checked for null, so a layout that lacks one of these ids fails here with
        // an exception naming the lookup instead of failing later.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.scoreDisplay = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.livesDisplay);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.livesDisplay = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.inputField);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.inputField = (EditText) findViewById3;
        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.gameStage);
        final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.keyboardRoot);
        // Must come after livesDisplay is assigned above; an earlier call would throw the
        // uninitialized-property exception.
        this.updateLivesDisplay();
        final SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.modeToggle);
        switchCompat.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
        final EditText gameInput = this.inputField;
        if (gameInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameInput");
            throw null;
        }
        // The keyboard writes into the same field that the text watcher at the end of onCreate
        // listens to.
        final VirtualKeyboard virtualKeyboard = new VirtualKeyboard(gameInput);
        Intrinsics.checkNotNull(viewGroup);
        virtualKeyboard.attachListeners(viewGroup);
        virtualKeyboard.updateSuggestions();
        Intrinsics.checkNotNull(frameLayout);
        final GameEventCallback gameEventCallback = new GameEventCallback(12, this);
        this.gameController = new GameController(this, frameLayout, gameEventCallback);
        // The controller takes its words from the keyboard and hints the keys toward them.
        this.gameController.keyboard = virtualKeyboard;
        // Posted rather than run directly, so it runs after onCreate returns and every view is
        // wired. onDestroy removes it if it has not run yet.
        handler.post(new ActivityRunnable(12, this));
        final EditText gameInput2 = this.inputField;
        if (gameInput2 != null) {
            gameInput2.addTextChangedListener(new InputTextWatcher(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gameInput");
        throw null;
    }

    // Shows one heart per remaining life.
    public final void updateLivesDisplay() {
        // Example: lives = 3 gives "Lives: " followed by three hearts, lives = 1 takes the
        // single-heart branch, and lives of 0 or less give just "Lives: ".
        int n = lives;
        if (n < 0) {
            n = 0;
        }
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + '.');
        }
        String hearts;
        if (n != 0) {
            int n2 = 1;
            if (n != 1) {
                // Each heart is two chars, the heart plus a variation selector, so the builder
                // needs n * 2 chars of capacity.
                final StringBuilder sb = new StringBuilder(n * 2);
                int last = IntProgression.Companion.fromClosedRange(1, n, 1).getLast();
                boolean hasNext = 1 <= last;
                if (!hasNext) {
                    n2 = last;
                }
                // The loop runs exactly n times. n2 counts from 1 up to last, which equals n, and
                // hasNext turns false on the final pass.
                while (hasNext) {
                    if (n2 == last) {
                        if (!hasNext) {
                            throw new NoSuchElementException();
                        }
                        hasNext = false;
                    } else {
                        ++n2;
                    }
                    sb.append("\u2764\ufe0f");
                }
                hearts = sb.toString();
                Intrinsics.checkNotNullExpressionValue(hearts, "{\n                    va\u2026tring()\n                }");
            } else {
                hearts = "\u2764\ufe0f";
            }
        } else {
            hearts = "";
        }
        final TextView livesDisplay = this.livesDisplay;
        if (livesDisplay != null) {
            livesDisplay.setText("Lives: " + hearts);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("livesDisplay");
        throw null;
    }

    @Override
    public final void onDestroy() {
        this.running = false;
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    static {
        DEFAULT_FLAG = 0;
    }

    // Shuffles the letters of a word until the result differs from the original.
    public static String shuffleWord(String s) {
        // The word is split one char at a time, so each list entry is a single UTF-16 unit.
        ArrayList letters = new ArrayList<>(s.length());
        for (int i = 0; i < s.length(); i++) {
            letters.add(String.valueOf(s.charAt(i)));
        }
        List shuffled = CollectionsKt.toMutableList(letters);
        if (shuffled.size() <= 1) {
            return s;
        }
        // A word made of a single repeated letter cannot be reordered into a different word.
        if (new HashSet<Object>(shuffled).size() <= 1) {
            return s;
        }
        Collections.shuffle(shuffled);
        final String joined = CollectionsKt.joinToString(shuffled, "", "", "", -1, "...", null);
        // A shuffle that reproduces the word is retried by recursion. For a two-letter word such
        // as "ab", each try gives back the original half the time, so it takes two tries on
        // average.
        return Intrinsics.areEqual(joined, s) ? shuffleWord(s) : joined;
    }
}

/*
 * Runs a text-formatting game: a level's text is shown with a caret or a highlighted selection,
 * and the player moves the cursor and applies styles through on-screen buttons. loadLevel sets the
 * text and resets cursor, selection and health, then schedules a delayed callback; buildChallenge
 * picks a target word and one or two style keys for it. moveCursor, buildChallenge and loadLevel
 * end in renderText, which redraws from the shared cursor, selectionLength and formattedSpannable
 * state. toggleStyle only edits the spans, so a later renderText call is needed to show its
 * result. All work runs on the main thread, since both handlers are bound to the main looper.
 */
package com.example.myapplication;

import androidx.appcompat.app.AppCompatActivity;
import app.core.Challenge;
import app.core.GameClickListener;
import app.core.GameRunnable;
import app.core.IndexedClickListener;
import app.core.IndexedFunction;
import app.core.IndexedRunnable;
import app.core.IndexedTouchListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class GameActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE;

    public TextView tvEnemyText, tvInstruction;
    public ProgressBar healthBar;
    public Button btnCtrl, btnShift;

    /**
     * Styled copy of text; renderText copies it on every draw, so the caret and selection
     * highlight are never written into it.
     */
    public SpannableStringBuilder formattedSpannable;
    public String text = "";
    /**
     * cursor stays within 0..text.length(). selectionLength is signed: positive when the selection
     * lies to the left of the cursor, negative when it lies to the right, as renderText reads it.
     */
    public int level = 0, cursor = 0, selectionLength = 0, health = 100;
    public boolean caretVisible = true;

    public Challenge currentChallenge;
    /**
     * Separate handlers let onCreate clear pending posts on mainHandler without dropping the
     * delayed level callback that loadLevel has already posted on delayHandler.
     */
    public final Handler mainHandler     = new Handler(Looper.getMainLooper());
    public final Handler delayHandler    = new Handler(Looper.getMainLooper());

    /**
     * buildChallenge draws style keys from this list: one key on normal levels, two of the three
     * on boss levels.
     */
    public final List<String> styleKeys = ArraysKt.asList(new String[]{"B", "I", "U"});

    /**
     * Level texts by index, with lines separated by \n, which currentLineRange uses as line
     * bounds; indexes 2 and up count as boss levels in buildChallenge.
     */
    public final List<String> levels = ArraysKt.asList(new String[]{
            "\u1230\u120b\u121d! \u133d\u1201\u1349\u1295 \u1208\u121b\u1235\u1270\u12ab\u12a8\u120d \u12e8\u1270\u1208\u12eb\u12e9 \u12a0\u124b\u122b\u132d \u1218\u1295\u1308\u12f6\u127d\u1295 \u12ed\u1320\u1240\u1219\u1362\n\u1260\u134d\u1325\u1290\u1275 \u12a5\u1293 \u1260\u1325\u122b\u1275 \u1218\u1235\u122b\u1275 \u12ed\u1208\u121b\u1218\u12f1",
            "Microsoft Word Training\nProfessional Editing Mode\nFinal Paragraph Section",
            "The quick brown fox jumps over the lazy dog.\nAdvanced formatting requires precision and speed.",
            "Technical documentation often involves complex layouts.\nEnsure all headers are bold and keywords are italicized."
    });

    static {
        INITIAL_VALUE = 0;
    }

    // ---- lifecycle ----

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_game);

        tvEnemyText   = findViewById(R.id.tvEnemyText);
        tvInstruction = findViewById(R.id.tvInstruction);
        healthBar     = findViewById(R.id.healthBar);
        btnCtrl       = findViewById(R.id.btnCtrl);
        btnShift      = findViewById(R.id.btnShift);

        // Touches on the text view go to an IndexedTouchListener that holds this activity.
        tvEnemyText.setOnTouchListener(new IndexedTouchListener(1, this));

        // Must run before any renderText call, because renderText reads formattedSpannable, which
        // stays null until a level is loaded.
        loadLevel(0);

        String[] otherKeys = {"B","I","U","A","L","E","R","S","Left","Right","Home","End","Enter"};
        for (String key : otherKeys) {
            // Ids are resolved by name, for example "btnLeft" for key "Left"; the null check below
            // skips any key whose view is not in the layout.
            int resId = getResources().getIdentifier("btn" + key, "id", getPackageName());
            AppCompatButton btn = findViewById(resId);
            if (btn != null) btn.setOnClickListener(new IndexedClickListener(1, this, key));
        }

        // Ctrl and Shift share one listener class and are told apart by index 0 and 1.
        btnCtrl.setOnClickListener(new GameClickListener(this, 0));

        btnShift.setOnClickListener(new GameClickListener(this, 1));

        // Clearing first leaves only one copy of the runnable pending on mainHandler.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new IndexedRunnable(14, this));
    }

    /**
     * Tints the button with the first colour when active and the second when inactive.
     */
    public static void setButtonActive(Button b, boolean active) {
        b.setBackgroundTintList(ColorStateList.valueOf(
                Color.parseColor(active ? "#2B579A" : "#4B5563")));
    }

    /**
     * Resets cursor, selection and health for the level. An index past the last level shows the
     * completion text and leaves level and health unchanged.
     */
    public final void loadLevel(int index) {
        if (index >= levels.size()) {
            tvInstruction.setText("CERTIFIED WORD PRO! 🎓");
            tvInstruction.setBackgroundColor(Color.parseColor("#4CAF50"));
            tvInstruction.setTextColor(Color.WHITE);
            text = "CONGRATULATIONS!\nAll boss levels defeated.";
            formattedSpannable = new SpannableStringBuilder(text);
            // Cursor and selection are cleared so the completion text is drawn with the caret at
            // position 0; health and the health bar are left as they were.
            cursor = selectionLength = 0;
            renderText();
            return;
        }
        level     = index;
        text      = levels.get(index);
        formattedSpannable = new SpannableStringBuilder(text);
        cursor    = selectionLength = 0;
        health    = 100;
        healthBar.setProgress(health);
        tvInstruction.setText("LEVEL " + (level + 1) + " START!");
        tvInstruction.setBackgroundColor(Color.parseColor("#BBDEFB"));

        // Posts a callback on delayHandler to run one second after the level is loaded.
        delayHandler.postDelayed(new GameRunnable(this, 0), 1000);
    }

    public final void buildChallenge() {
        // Words of at least three letters, without duplicates
        List<String> candidates = new ArrayList<>();
        // Splits on runs of non-letters: "over the lazy dog." gives over, the, lazy, dog, and all
        // four are kept because each has at least three letters.
        for (String part : text.split("[^\\p{L}]+")) {
            if (part.length() >= 3) candidates.add(part);
        }
        // LinkedHashSet drops repeats while keeping first-seen order; the match is case-sensitive,
        // so "The" and "the" both stay.
        List<String> words = CollectionsKt.toList(new LinkedHashSet<>(candidates));

        // With no qualifying word, currentChallenge and the instruction keep their old values, but
        // the text is still redrawn below.
        if (!words.isEmpty()) {
            String targetWord = CollectionsKt.random(words, Random.Default);

            List combo;
            // Level indexes 2 and 3 are boss levels and need two styles at once.
            if (level >= 2) {
                // BOSS: 2 random styles
                List<String> shuffled = CollectionsKt.toMutableList(styleKeys);
                // After shuffling, the first two keys are taken: [U, B, I] gives [U, B].
                Collections.shuffle(shuffled);
                if (2 < shuffled.size()) {
                    ArrayList<String> picked = new ArrayList<>(2);
                    for (String key : shuffled) {
                        picked.add(key);
                        if (picked.size() == 2) break;
                    }
                    combo = picked.size() == 0 ? CollectionsKt.emptyList()
                            : picked.size() == 1 ? CollectionsKt.listOf(picked.get(0)) : picked;
                } else {
                    combo = CollectionsKt.toList(shuffled);
                }
            } else {
                // Normal levels ask for one randomly chosen style key.
                combo = CollectionsKt.listOf(CollectionsKt.random(styleKeys, Random.Default));
            }

            currentChallenge = new Challenge(targetWord, combo);

            Map names = MapsKt.mapOf(new Pair<>("B", "Bold"), new Pair<>("I", "Italic"),
                    new Pair<>("U", "Underline"));
            // Keys are joined with " + ", each passed through an IndexedFunction built with the
            // key-to-name map.
            String comboText = CollectionsKt.joinToString(combo, " + ", "", "", -1, "...", new IndexedFunction(13, names));

            StringBuilder sb = new StringBuilder();
            // Boss levels put the word before the combo; normal levels put the combo first, as in
            // "Action: <combo> 'word'".
            if (level >= 2) {
                sb.append("BOSS COMBO: Make '").append(targetWord).append("' ").append(comboText);
            } else {
                sb.append("Action: ").append(comboText)
                        .append(" '").append(targetWord).append("'");
            }

            tvInstruction.setText(sb.toString());
            tvInstruction.setBackgroundColor(Color.parseColor(
                    level >= 2 ? "#FF5252" : "#FFF29D"));
            tvInstruction.setTextColor(level >= 2 ? Color.WHITE : Color.BLACK);
        }
        renderText();
    }

    public boolean wordMode  = false;
    public boolean selecting = false;

    /**
     * In word mode only the sign of dir matters: from cursor 3 in "The quick", moving right skips
     * the space to 4, then "quick" to 9. In character mode the cursor moves by dir, clamped to
     * 0..text.length().
     */
    public final void moveCursor(int dir) {
        int prev = cursor;
        if (wordMode) {
            // Skip the whitespace, then the word that follows it
            if (dir > 0) {
                while (cursor < text.length() && CharsKt.isWhitespace(text.charAt(cursor))) cursor++;
                while (cursor < text.length() && !CharsKt.isWhitespace(text.charAt(cursor))) cursor++;
            } else {
                while (cursor > 0 && CharsKt.isWhitespace(text.charAt(cursor - 1))) cursor--;
                while (cursor > 0 && !CharsKt.isWhitespace(text.charAt(cursor - 1))) cursor--;
            }
        } else {
            cursor = RangesKt.coerceIn(cursor + dir, 0, text.length());
        }
        // While selecting, each move adds its displacement: from cursor 2, three moves right give
        // selectionLength 3 and a highlight over 2..5; any move without selecting drops the
        // selection.
        selectionLength = selecting ? (selectionLength + (cursor - prev)) : 0;
        renderText();
    }

    /**
     * Returns the bounds of the cursor's line, end exclusive: for "ab\ncd" with cursor 4 it
     * returns (3, 5).
     */
    public final Pair<Integer, Integer> currentLineRange() {
        // Searching from cursor - 1 places a cursor that sits on a '\n' in the line before it:
        // cursor 2 in "ab\ncd" gives (0, 2).
        int start = StringsKt.lastIndexOf(text, '\n', cursor - 1, false);
        if (start == -1) start = 0; else start++;

        int end = StringsKt.indexOf(text, '\n', cursor, false);
        if (end == -1) end = text.length();

        return new Pair<>(start, end);
    }

    /** Core styling engine */
    public final void toggleStyle(int type, int start, int end) {
        // An existing span of the same style is removed, otherwise a new one is added
        StyleSpan[] existing = formattedSpannable.getSpans(start, end, StyleSpan.class);
        // getSpans returns every span that overlaps the range, so the first same-style span found
        // is removed whole, even where it reaches beyond start..end.
        StyleSpan found = null;
        for (StyleSpan sp : existing) {
            if (sp.getStyle() == type) { found = sp; break; }
        }

        if (found != null) {
            formattedSpannable.removeSpan(found);
        } else {
            // Exclusive on both ends, so text inserted at either edge does not take on the style.
            formattedSpannable.setSpan(new StyleSpan(type),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final void renderText() {
        // A fresh copy on every draw keeps the caret and highlight out of formattedSpannable.
        SpannableStringBuilder display = new SpannableStringBuilder(formattedSpannable);

        int selStart, selEnd;
        // Both signs give cursor and cursor - selectionLength as the ends, and the min and max
        // below put them in order: cursor 2 with selectionLength -3 gives 2..5.
        if (selectionLength < 0) {
            selStart = cursor;
            selEnd   = cursor - selectionLength;
        } else if (selectionLength > 0) {
            selStart = cursor;
            selEnd   = cursor - selectionLength;
        } else {
            selStart = selEnd = cursor - selectionLength;
        }

        // Clamping keeps the span inside the text even when the accumulated selection reaches past
        // either end.
        int safeStart = RangesKt.coerceIn(Math.min(selStart, selEnd), 0, text.length());
        int safeEnd   = RangesKt.coerceIn(Math.max(selStart, selEnd), 0, text.length());

        if (selectionLength != 0) {
            display.setSpan(new BackgroundColorSpan(Color.parseColor("#ADD8E6")),
                    safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            display.setSpan(new ForegroundColorSpan(Color.BLACK),
                    safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String caret = caretVisible ? "|" : " ";
            // The caret is inserted as a real character in the display copy only, shifting later
            // characters by one; the span below colours just that character.
            display.insert(cursor, caret);
            display.setSpan(new ForegroundColorSpan(Color.parseColor("#2B579A")),
                    cursor, cursor + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvEnemyText.setText(display);
    }
}

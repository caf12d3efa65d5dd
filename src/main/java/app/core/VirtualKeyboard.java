/*
 * Drives an on-screen keyboard that types into one EditText, either as Latin letters or, in
 * Amharic mode, as Ethiopic syllables built from a base character plus a vowel key.
 * attachListeners walks the key layout and hooks each Button to a listener by its tag or text.
 * onKey handles one key string: it updates the shift, caps, composing and pending-vowel flags,
 * edits text through insertText or deleteChar, and schedules a delayed refresh. updateSuggestions
 * then compares the text with the current candidate word to find the next keys to press, and
 * styleButtons recolors and relabels every button from the same flags.
 */
package app.core;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.myapplication.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public final class VirtualKeyboard {

    public final EditText editor;
    /**
     * Index of the candidate being suggested; updateSuggestions reads candidates.get(pageIndex),
     * so it must stay below the list size whenever the list is non-empty.
     */
    public int pageIndex;
    /**
     * Caps stays on until toggled again, while shiftOn is cleared after each character key, which
     * makes shift one-shot.
     */
    public boolean capsOn;
    public boolean shiftOn;
    public boolean composing;    // True after a base character was typed that can still take a vowel form
    public boolean pendingVowel; // Caps + W pressed; the next A selects vowel form 7
    public boolean amharicMode;
    /**
     * Key strings last computed by updateSuggestions; when suggestions are disabled the old list
     * is kept and still used for styling.
     */
    public List suggestions;
    public TextView suggestionView;
    public final List emojiKeys;
    public TextView previewView;
    public PopupWindow popup;
    /**
     * Words to guide typing; it starts empty, which leaves every key unhighlighted until it is
     * filled.
     */
    public List candidates;
    public final List wordList;
    public boolean suggestionsEnabled;
    /**
     * Button tints: activeColor marks a toggled shift or caps key, suggestionColor a key to press
     * next, toggleColor the mode key, noColor empty or single-letter keys, and inactiveColor every
     * other key.
     */
    public final int activeColor;
    public final int inactiveColor;
    public final int noColor;
    public final int suggestionColor;
    public final int toggleColor;
    public final Handler mainHandler;
    public final IndexedTask refreshTask;

    public VirtualKeyboard(EditText editor) {
        this.editor = editor;
        this.emojiKeys = ArraysKt.asList(new String[]{"🌟", "🔥", "🎯", "👏", "✅"});
        List noItems = CollectionsKt.emptyList();
        this.suggestions = noItems;
        this.candidates = noItems;
        this.wordList = ArraysKt.asList(new String[]{"\u1239\u1218\u1275", "\u1210\u12aa\u121d",
                "\u1280\u120b\u134a\u1290\u1275", "\u1320\u1245\u120b\u12ed", "\u12e8\u1294\u121f",
                "\u1230\u120b\u121d", "\u1208\u1201\u120b\u127d\u1201 \u12ed\u1201\u1295",
                "\u12a2\u1275\u12ee\u1335\u12eb"});
        this.amharicMode = true;
        this.suggestionsEnabled = true;
        this.activeColor = android.graphics.Color.parseColor("#4CAF50");
        this.inactiveColor = android.graphics.Color.parseColor("#ABB1BE");
        this.noColor = android.graphics.Color.WHITE;
        this.suggestionColor = android.graphics.Color.parseColor("#00BCD4");
        this.toggleColor = android.graphics.Color.parseColor("#FFEB3B");
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.refreshTask = new IndexedTask(13, this);
    }

    public final void scheduleRefresh() {
        IndexedRunnable refresh = new IndexedRunnable(13, this);
        // Each call posts a new runnable 50 ms later on the editor's queue, so several quick keys
        // queue several refreshes.
        this.editor.postDelayed(refresh, 50L);
    }

    public final void deleteChar() {
        // Deletes only the character before the selection start and ignores any selected range; at
        // position 0 nothing is deleted but the flags are still reset. With the cursor at 3, the
        // character at index 2 is removed.
        int start = this.editor.getSelectionStart();
        if (start > 0) {
            this.editor.getText().delete(start - 1, start);
        }

        // Clearing composing keeps a following vowel key from reshaping a character that was not
        // just typed.
        this.composing = false;
        this.pendingVowel = false;
        this.updateSuggestions();
    }

    public final void onKey(String key) {
        // Keys are matched as exact strings: the arrow symbol and SHIFT both toggle shift, and ABC
        // and CAPS both toggle caps; toggles edit no text and only reach the restyling at the end.
        switch (key) {
            case "MODE_TOGGLE":
                this.amharicMode = !this.amharicMode;
                break;
            case "\u21e7":
                this.shiftOn = !this.shiftOn;
                break;
            case "ABC":
                this.capsOn = !this.capsOn;
                break;
            case "BACK":
                this.deleteChar();
                this.updateSuggestions();
                break;
            case "CAPS":
                this.capsOn = !this.capsOn;
                break;
            case "ENTER":
                // Ending the syllable here keeps a following vowel key from altering the character
                // before the newline or space.
                this.insertText("\n");
                this.composing = false;
                this.pendingVowel = false;
                this.scheduleRefresh();
                break;
            case "SHIFT":
                this.shiftOn = !this.shiftOn;
                break;
            case "SPACE":
                this.insertText(" ");
                this.composing = false;
                this.pendingVowel = false;
                this.scheduleRefresh();
                break;
            default:
                typeKey:
                {
                    if (this.amharicMode) {
                        // Lowercased so the mapping lookups ignore case; the Latin branch below
                        // works from the original key instead.
                        String value = key.toLowerCase(Locale.ROOT);
                        Editable text = this.editor.getText();
                        int cursorPos = this.editor.getSelectionStart();
                        String prevChar;
                        // prevChar stays null at the start of the text, which rules out any vowel
                        // replacement.
                        if (cursorPos > 0) {
                            prevChar = String.valueOf(text.charAt(cursorPos - 1));
                        } else {
                            prevChar = null;
                        }

                        Integer vowelIdx;
                        // With shift on, y is never looked up as a vowel index, so it goes through
                        // toAmharic as a character key.
                        if (this.shiftOn && value.equals("y")) {
                            vowelIdx = null;
                        } else {
                            vowelIdx = (Integer) AmharicKeymap.vowelNumbers.get(value.toLowerCase(Locale.ROOT));
                        }

                        // The Caps+W then A sequence replaces whatever index vowelNumbers gave for
                        // a with 7.
                        if (this.capsOn && this.pendingVowel && value.equals("a")) {
                            vowelIdx = 7;
                            this.pendingVowel = false;
                        } else {
                            // Caps+W while composing types nothing; it only arms pendingVowel, and
                            // the code after the block still clears shift and schedules a refresh.
                            if (this.capsOn && this.composing && value.equals("w")) {
                                this.pendingVowel = true;
                                this.updateSuggestions();
                                break typeKey;
                            }
                            // Any other key cancels an armed W, except keys whose lowercase form
                            // is abc or caps.
                            if (!value.equals("abc") && !value.equals("caps")) {
                                this.pendingVowel = false;
                            }
                        }

                        if (vowelIdx != null) {
                            // A vowel key acts only right after a base character; otherwise it
                            // inserts nothing.
                            if (prevChar != null && this.composing) {
                                // Find the row of syllable forms that holds the previous character
                                String[] row = null;
                                for (Object candidateRow : AmharicKeymap.shiftCapsRows.values()) {
                                    if (ArraysKt.contains((String[]) candidateRow, prevChar)) {
                                        row = (String[]) candidateRow;
                                        break;
                                    }
                                }
                                // Each fallback map is searched only when the earlier ones had no
                                // match, so a character found in several maps takes its row from
                                // the first: shift+caps, then caps, then shift, then plain.
                                if (row == null) {
                                    for (Object candidateRow : AmharicKeymap.capsRows.values()) {
                                        if (ArraysKt.contains((String[]) candidateRow, prevChar)) {
                                            row = (String[]) candidateRow;
                                            break;
                                        }
                                    }
                                    if (row == null) {
                                        for (Object candidateRow : AmharicKeymap.shiftRows.values()) {
                                            if (ArraysKt.contains((String[]) candidateRow, prevChar)) {
                                                row = (String[]) candidateRow;
                                                break;
                                            }
                                        }
                                        if (row == null) {
                                            for (Object candidateRow : AmharicKeymap.consonantRows.values()) {
                                                if (ArraysKt.contains((String[]) candidateRow, prevChar)) {
                                                    row = (String[]) candidateRow;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Replace the previous character with its chosen vowel form
                                if (row != null && row.length > vowelIdx) {
                                    // The length check guards the index: vowel index 7 needs at
                                    // least eight forms in the row, otherwise the text is left
                                    // unchanged and composing stays true.
                                    text.replace(cursorPos - 1, cursorPos, row[vowelIdx]);
                                    this.composing = false;
                                    this.scheduleRefresh();
                                }
                            }
                        } else {
                            // An empty result, or one outside the Ethiopic range, inserts nothing
                            // and leaves composing as it was.
                            String amharic = AmharicKeymap.toAmharic(value, this.shiftOn, this.capsOn);
                            if (amharic.length() > 0) {
                                char first = amharic.charAt(0);
                                // Only insert characters from the Ethiopic block
                                if ('\u1200' <= first && first < '\u1380') {
                                    this.insertText(amharic);
                                    // Marks the new character as a base that the next vowel key
                                    // can reshape.
                                    this.composing = true;
                                    this.scheduleRefresh();
                                }
                            }
                        }
                    } else {
                        String typed;
                        // In Latin mode either shift or caps gives upper case, and composing is
                        // never set.
                        if (!this.shiftOn && !this.capsOn) {
                            typed = key.toLowerCase(Locale.ROOT);
                        } else {
                            typed = key.toUpperCase(Locale.ROOT);
                        }

                        this.insertText(typed);
                    }
                }

                // Shift is cleared after every character key, including a W that only armed a
                // pending vowel, while caps stays on.
                if (this.shiftOn) {
                    this.shiftOn = false;
                }

                this.scheduleRefresh();
                break;
        }

        // Runs after every key, toggles included, so button colors and labels follow the new
        // flags.
        this.updateSuggestions();
    }

    public final void insertText(String text) {
        Editable ed = this.editor.getText();
        int cursorPos = this.editor.getSelectionStart();
        int selEnd = this.editor.getSelectionEnd();
        // Replaces the selected range, or simply inserts at the cursor when start and end are
        // equal.
        ed.replace(cursorPos, selEnd, text);
    }

    public final void attachListeners(View view) {
        // Walks the view tree depth-first; only Button leaves get listeners, and other leaves are
        // ignored.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View childAt = group.getChildAt(i);
                this.attachListeners(childAt);
            }
        } else if (view instanceof Button) {
            Button button = (Button) view;
            Object tag = button.getTag();
            // The tag names the key and the button text is only a fallback; styleButtons reads the
            // tag alone, so an untagged button gets listeners by its text but is styled as an
            // empty label.
            String key = tag == null ? null : tag.toString();
            if (key == null) {
                key = button.getText().toString();
            }

            // Control keys get a click listener that carries the key, both backspace labels get a
            // touch listener without a key, and every other label gets a KeyTouchListener with its
            // key string.
            switch (key) {
                case "MODE_TOGGLE":
                case "\u21e7":
                case "ABC":
                case "CAPS":
                case "ENTER":
                case "SHIFT":
                case "SPACE":
                    view.setOnClickListener(new IndexedClickListener(0, this, key));
                    break;
                case "\u232b":
                case "BACK":
                    view.setOnTouchListener(new IndexedTouchListener(0, this));
                    break;
                default:
                    button.setOnTouchListener(new KeyTouchListener(this, key));
                    break;
            }
        }
    }

    public final void updateSuggestions() {
        // Without a keyboardRoot view in the editor's hierarchy, nothing is computed or styled.
        ViewGroup root = this.editor.getRootView().findViewById(R.id.keyboardRoot);
        if (root == null) {
            return;
        }

        if (this.suggestionsEnabled) {
            List keys = CollectionsKt.emptyList();
            findKeys:
            {
                // An empty candidate list leaves keys empty, so no button is highlighted.
                if (!this.candidates.isEmpty()) {
                    String candidate = (String) this.candidates.get(this.pageIndex);
                    // The whole editor text is compared with the candidate, not just the word at
                    // the cursor.
                    String typed = this.editor.getText().toString();
                    int prefixLen = 0;
                    if (typed.length() != 0) {
                        // prefixLen counts leading characters that match; for typed abx and
                        // candidate abcd it stops at 2.
                        while (prefixLen < typed.length() && prefixLen < candidate.length()
                                && typed.charAt(prefixLen) == candidate.charAt(prefixLen)) {
                            ++prefixLen;
                        }

                        if (prefixLen == typed.length() && prefixLen > 0 && prefixLen <= candidate.length()) {
                            int last = prefixLen - 1;
                            String typedChar = String.valueOf(typed.charAt(last));
                            String targetChar = String.valueOf(candidate.charAt(last));
                            if (!typedChar.equals(targetChar)) {
                                keys = AmharicKeymap.getKeySequence(targetChar);
                                if (this.pendingVowel) {
                                    keys = CollectionsKt.listOf("a");
                                    break findKeys;
                                }

                                if (this.composing) {
                                    keys = !this.capsOn
                                            ? ArraysKt.asList(new String[]{"ABC", "w"})
                                            : CollectionsKt.listOf("w");
                                }
                                break findKeys;
                            }
                        }

                        // A mismatch inside both strings points to the candidate's character at
                        // that position; for abx against abcd the keys for c are suggested, and
                        // the wrong x is not flagged.
                        if (prefixLen < typed.length() && prefixLen < candidate.length()) {
                            keys = AmharicKeymap.getKeySequence(String.valueOf(candidate.charAt(prefixLen)));
                        } else if (prefixLen < candidate.length()) {
                            String sequence = String.valueOf(candidate.charAt(prefixLen));
                            if (!sequence.equals(" ")) {
                                keys = AmharicKeymap.getKeySequence(sequence);
                            } else {
                                keys = CollectionsKt.listOf("SPACE");
                            }
                        }
                    } else {
                        // Empty text suggests the candidate's first character, which needs a
                        // non-empty candidate.
                        keys = AmharicKeymap.getKeySequence(String.valueOf(candidate.charAt(prefixLen)));
                    }
                }
            }

            this.suggestions = keys;
        }

        this.styleButtons(root, this.suggestions);
    }

    public final void styleButtons(View view, List suggestions) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View childAt = group.getChildAt(i);
                this.styleButtons(childAt, suggestions);
            }
        } else if (view instanceof Button) {
            Button button = (Button) view;
            Object tag = button.getTag();
            String label = tag == null ? null : tag.toString();
            if (label == null) {
                label = "";
            }

            boolean active;
            // Shift keys are active while shiftOn is set, and caps keys while capsOn is set.
            if ((label.equals("SHIFT") || label.equals("\u21e7")) && this.shiftOn) {
                active = true;
            } else if ((label.equals("ABC") || label.equals("CAPS")) && this.capsOn) {
                active = true;
            } else {
                active = false;
            }

            List labelSequence = AmharicKeymap.getKeySequence(label);
            boolean highlighted = false;
            // A button is highlighted when a suggestion equals its label ignoring case or appears
            // in the label's own key sequence; for suggestions ABC and w, a button tagged W
            // matches.
            if (this.suggestionsEnabled && !suggestions.isEmpty()) {
                for (Object item : suggestions) {
                    String suggestion = (String) item;
                    if (StringsKt.equals(label, suggestion, true)
                            || labelSequence.contains(suggestion.toLowerCase(Locale.ROOT))) {
                        highlighted = true;
                        break;
                    }
                }
            }

            // The order sets priority: the mode key always gets its toggle color and one of two
            // characters by mode, then an active toggle wins, then a suggestion, so a pressed
            // shift key never shows the suggestion color.
            if (label.equals("MODE_TOGGLE")) {
                button.setText(this.amharicMode ? "\u134e" : "\u12a2");
                button.setBackgroundTintList(ColorStateList.valueOf(this.toggleColor));
            } else if (active) {
                button.setBackgroundTintList(ColorStateList.valueOf(this.activeColor));
                button.setTextColor(android.graphics.Color.WHITE);
            } else if (highlighted) {
                button.setBackgroundTintList(ColorStateList.valueOf(this.suggestionColor));
                button.setTextColor(android.graphics.Color.WHITE);
            } else {
                int tint;
                // Empty and single-letter labels get the white tint; longer labels such as SPACE
                // and single non-letters such as 1 get inactiveColor.
                if (label.length() <= 1 && (label.length() <= 0 || Character.isLetter(label.charAt(0)))) {
                    tint = this.noColor;
                } else {
                    tint = this.inactiveColor;
                }

                button.setBackgroundTintList(ColorStateList.valueOf(tint));
                button.setTextColor(android.graphics.Color.BLACK);
            }

            // Only single-letter tags are relabeled, shown in upper case while shift or caps is
            // on.
            if (label.length() == 1 && Character.isLetter(label.charAt(0))) {
                String shown;
                if (!this.shiftOn && !this.capsOn) {
                    shown = label.toLowerCase(Locale.ROOT);
                } else {
                    shown = label.toUpperCase(Locale.ROOT);
                }

                if (this.amharicMode) {
                    String amharic = AmharicKeymap.toAmharic(label, this.shiftOn, this.capsOn);
                    // Show the Ethiopic character as a small grey superscript after the letter
                    SpannableString spanned = new SpannableString(shown.concat(amharic));
                    // The range 1..2 covers only the first
                    // character after the one-character label.
                    spanned.setSpan(new RelativeSizeSpan(0.5F), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanned.setSpan(new ForegroundColorSpan(android.graphics.Color.GRAY), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanned.setSpan(new SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Each refresh builds a new SpannableString, so styles do not pile up across
                    // calls.
                    button.setText(spanned);
                } else {
                    // Latin mode shows the cased letter alone.
                    button.setText(shown);
                }
            }
        }
    }
}

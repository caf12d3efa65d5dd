package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.example.myapplication.GameActivity;
import com.example.myapplication.R;

import kotlin.Pair;

/** Click callbacks of several screens; type picks the branch. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public IndexedClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Control keys of the on-screen keyboard act on click.
                ((VirtualKeyboard) first).onKey((String) second);
                break;
            case 1: {
                // GameActivity key buttons; second is the key. The selection runs from the anchor
                // (cursor - selectionLength) to the cursor.
                GameActivity game = (GameActivity) first;
                String key = (String) second;
                int start = Math.min(game.cursor, game.cursor - game.selectionLength);
                int end = Math.max(game.cursor, game.cursor - game.selectionLength);
                switch (key) {
                    case "Left":
                        game.moveCursor(-1);
                        break;
                    case "Right":
                        game.moveCursor(1);
                        break;
                    case "Home":
                    case "End": {
                        // To the start or end of the caret's line; with Shift the selection grows as in moveCursor
                        Pair<Integer, Integer> line = game.currentLineRange();
                        int prev = game.cursor;
                        game.cursor = "Home".equals(key) ? line.getFirst() : line.getSecond();
                        game.selectionLength = game.selecting ? game.selectionLength + (game.cursor - prev) : 0;
                        game.renderText();
                        break;
                    }
                    case "Enter":
                        // Breaks the line at the caret and clears the selection
                        game.formattedSpannable.insert(game.cursor, "\n");
                        game.text = game.formattedSpannable.toString();
                        game.cursor++;
                        game.selectionLength = 0;
                        game.renderText();
                        break;
                    case "A":
                        // Ctrl+A selects the whole text, caret at the end
                        if (!game.wordMode) break;
                        game.cursor = game.selectionLength = game.text.length();
                        game.renderText();
                        break;
                    case "L":
                    case "E":
                    case "R":
                        // Ctrl+L, E and R align the text left, centre and right
                        if (!game.wordMode) break;
                        game.tvEnemyText.setGravity("L".equals(key) ? Gravity.START
                                : "E".equals(key) ? Gravity.CENTER_HORIZONTAL : Gravity.END);
                        break;
                    case "B":
                    case "I":
                    case "U":
                        // Ctrl+B, I and U turn that style on or off over the selection
                        if (!game.wordMode || start == end) break;
                        if ("U".equals(key)) {
                            // Underline is no StyleSpan style, so its span is toggled here the same way
                            UnderlineSpan[] lines = game.formattedSpannable.getSpans(start, end, UnderlineSpan.class);
                            if (lines.length > 0) game.formattedSpannable.removeSpan(lines[0]);
                            else game.formattedSpannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            game.toggleStyle("B".equals(key) ? Typeface.BOLD : Typeface.ITALIC, start, end);
                        }
                        game.renderText();
                        // The target word with every style of the combo costs the level 25 health; at 0
                        // the next level (or the completion screen) loads, else a new challenge follows
                        if (game.currentChallenge != null && game.currentChallenge.isMetBy(game.formattedSpannable, start, end)) {
                            game.health -= 25;
                            game.healthBar.setProgress(game.health);
                            if (game.health <= 0) game.loadLevel(game.level + 1);
                            else game.buildChallenge();
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            case 4: {
                // The Telegram card replays its scale-up and opens the Telegram contact.
                view.startAnimation((Animation) first);
                Activity pending = (Activity) second;
                pending.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/" + pending.getString(R.string.telegram_handle))));
                break;
            }
            default:
                break;
        }
    }
}

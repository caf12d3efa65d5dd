package app.core;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

/** A word of the game text and the style keys ("B", "I", "U") it has to carry. */
public final class Challenge {
    public final String targetWord;
    public final List combo;

    public Challenge(String targetWord, List combo) {
        this.targetWord = targetWord;
        this.combo = combo;
    }

    /** True when start..end of text is the target word and spans over all of it give every style of the combo. */
    public boolean isMetBy(Spanned text, int start, int end) {
        if (!text.toString().substring(start, end).equals(targetWord)) return false;
        for (Object key : combo) {
            boolean carried = false;
            for (Object span : text.getSpans(start, end, Object.class)) {
                boolean same = "U".equals(key) ? span instanceof UnderlineSpan
                        : span instanceof StyleSpan && ((StyleSpan) span).getStyle()
                                == ("B".equals(key) ? Typeface.BOLD : Typeface.ITALIC);
                carried |= same && text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end;
            }
            if (!carried) return false;
        }
        return true;
    }
}

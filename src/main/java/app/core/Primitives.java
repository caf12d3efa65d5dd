package app.core;

/** Whitespace of chars and clamping of ints. */
public final class Primitives {
    private Primitives() {
    }

    /** Whitespace as Kotlin counts it: Java whitespace or a space character such as no-break space. */
    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /** value held within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

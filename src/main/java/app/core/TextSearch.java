package app.core;

/** Character search in text. Case is compared as is. */
public final class TextSearch {
    private TextSearch() {
    }

    /** Index of the last ch at or before startIndex, or -1. */
    public static int lastIndexOf(CharSequence text, char ch, int startIndex, int defaults) {
        return text.toString().lastIndexOf(ch, startIndex);
    }

    /** Index of the first ch at or after startIndex, or -1. */
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaults) {
        return text.toString().indexOf(ch, startIndex);
    }
}

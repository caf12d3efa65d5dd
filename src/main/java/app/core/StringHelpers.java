package app.core;

/** Matching of key names. */
public final class StringHelpers {
    private StringHelpers() {
    }

    // Key names match ignoring case, so "SHIFT" matches "shift".
    public static boolean keyMatches(String label, String key) {
        return label.equalsIgnoreCase(key);
    }
}

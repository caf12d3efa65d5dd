package app.core;

/** String helpers the app's code calls. */
public final class StringHelpers {
    private StringHelpers() {
    }

    // Key names match ignoring case, so "SHIFT" matches "shift".
    public static boolean keyMatches(String label, String key) {
        return label.equalsIgnoreCase(key);
    }
}

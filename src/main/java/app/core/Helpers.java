package app.core;

/** Argument checks. */
public final class Helpers {
    private Helpers() {
    }

    // Throws IllegalArgumentException when the condition is false.
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}

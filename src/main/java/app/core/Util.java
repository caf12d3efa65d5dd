package app.core;

import java.util.Objects;

public final class Util {
    /** The bundle key for a field number, in base 36. */
    public static String keyOf(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

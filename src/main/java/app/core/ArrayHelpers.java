package app.core;

import java.util.Arrays;

/** Membership in arrays. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    // True if the array holds an element equal to the value.
    public static boolean contains(Object[] array, Object value) {
        return Arrays.asList(array).contains(value);
    }
}

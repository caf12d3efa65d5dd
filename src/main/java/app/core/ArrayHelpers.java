package app.core;

/** Array helpers the app's code calls. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    // True if the array holds an element equal to the value.
    public static boolean contains(Object[] array, Object value) {
        for (Object item : array) {
            if (java.util.Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }
}

package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists of an array's items or of one item. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    // A fixed-size list of the given items.
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    // A list of one item.
    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }
}

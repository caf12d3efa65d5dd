package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists of one or more items. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    // A list of one item.
    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    // A fixed-size list of the given items.
    public static List listOfAll(Object[] items) {
        return Arrays.asList(items);
    }
}

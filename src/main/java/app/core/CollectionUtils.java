package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Copies and joins of collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // A new mutable list holding the items.
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    // Joins the items with the separator between them, as CollectionOps.joinToString does.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaults) {
        return CollectionOps.joinToString(items, separator, prefix, postfix, null, defaults);
    }
}

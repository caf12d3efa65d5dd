package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers the app's code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // A new mutable list holding the items.
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    // Joins the items with the separator between them; a null prefix or postfix adds nothing.
    // The last two arguments (transform and the defaults mask) are unused.
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(item);
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }
}

package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function1;

/** List copies, a random item and joins of collections. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new list of the items in iteration order. */
    public static <T> List<T> toList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A new list of the items that the caller may change. */
    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** One item of a non-empty list, picked by random. */
    public static <T> T random(List<T> items, Random random) {
        return items.get(random.nextInt(items.size()));
    }

    /**
     * Items mapped by transform, joined by separator between prefix and postfix. Bits of defaults
     * mark the prefix (2) and postfix (4) as left out, so they are "".
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1<Object, ?> transform, int defaults) {
        StringBuilder sb = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) sb.append(separator);
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append((defaults & 4) != 0 ? "" : postfix).toString();
    }
}

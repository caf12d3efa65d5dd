package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists of an array's items or of one item. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    /** An unchangeable list of one item. */
    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }
}

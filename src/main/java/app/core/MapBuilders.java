package app.core;

import java.util.Map;

/** Maps built from pairs. */
public final class MapBuilders {
    private MapBuilders() {
    }

    // A map of the pairs' first to second values, iterated in the pairs' order.
    public static Map mapOfAll(ValuePair[] pairs) {
        return MapOps.mapOf(pairs);
    }
}

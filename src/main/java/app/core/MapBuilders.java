package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from pairs. */
public final class MapBuilders {
    private MapBuilders() {
    }

    // A map of the pairs' first to second values, iterated in the pairs' order.
    public static Map mapOfAll(ValuePair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}

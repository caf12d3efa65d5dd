package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from pairs, in their order. */
public final class MapOps {
    private MapOps() {
    }

    /** A map of each pair's first to its second, in the given order. */
    public static Map<Object, Object> mapOf(ValuePair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}

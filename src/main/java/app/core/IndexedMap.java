package app.core;

import androidx.collection.SimpleArrayMap;

/** A map whose keys and values are also read by index. */
public final class IndexedMap extends SimpleArrayMap<Object, Object> {
    public IndexedMap() {
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }
}

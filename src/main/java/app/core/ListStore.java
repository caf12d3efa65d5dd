package app.core;

import java.util.List;
import java.util.Map;

/** Lists kept under their keys. */
public interface ListStore {
    Map<String, List<?>> getEntries();
}

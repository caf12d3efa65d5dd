package app.core;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class NoItemsList {
    public static final List INSTANCE = Collections.emptyList();

    private NoItemsList() {
    }
}

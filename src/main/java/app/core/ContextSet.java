package app.core;

import kotlin.jvm.functions.Function2;

/** A set of context elements, at most one per key. Null stands for the empty set. */
public interface ContextSet {
    ContextSet plus(ContextSet context);

    ContextSet minusKey(ContextKey key);

    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);
}

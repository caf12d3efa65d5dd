package app.core;

import kotlin.jvm.functions.Function2;

/** A context that is looked up, extended, reduced and folded by key. */
public interface ExecutionContext {
    ExecutionContext plus(ExecutionContext other);

    ExecutionContext minusKey(ContextKey key);

    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);
}

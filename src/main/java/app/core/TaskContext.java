package app.core;

import kotlin.jvm.functions.Function2;

/** The context a suspended task runs in. Null stands for the empty context. */
public interface TaskContext {
    TaskContext plus(TaskContext context);

    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    TaskContext minusKey(ContextKey key);
}

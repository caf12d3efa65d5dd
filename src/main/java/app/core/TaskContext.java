package app.core;

/** The context a suspended task runs in. Null stands for the empty context. */
public interface TaskContext {
    TaskContext plus(TaskContext context);

    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    TaskContext minusKey(ContextKey key);
}

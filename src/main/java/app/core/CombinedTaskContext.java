package app.core;

import kotlin.jvm.functions.Function2;

/** Two task contexts side by side; lookups try right first, as it was added last. */
public final class CombinedTaskContext implements TaskContext {
    public final TaskContext left;
    public final TaskContext right;

    public CombinedTaskContext(TaskContext left, TaskContext right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public TaskContext plus(TaskContext context) {
        return RuntimeHelpers.plusContext(this, context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return right.fold(left.fold(initial, operation), operation);
    }

    @Override
    public ContextElement get(ContextKey key) {
        ContextElement found = right.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        TaskContext restLeft = left.minusKey(key);
        TaskContext restRight = right.minusKey(key);
        if (restLeft == left && restRight == right) {
            return this;
        }
        return restLeft == null ? restRight : restRight == null ? restLeft : new CombinedTaskContext(restLeft, restRight);
    }
}

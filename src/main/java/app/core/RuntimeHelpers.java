package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists and task context lookups. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    // A fixed-size list of the given items.
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    // A list of one item.
    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    // No interceptor here wraps continuations, so a continuation is its own intercepted form.
    public static Resumable intercepted(Resumable continuation) {
        return continuation;
    }

    // A task context that is an element answers only for its own key.
    public static ContextElement getContextElement(TaskContext context, ContextKey key) {
        return context instanceof ContextElement && ((ContextElement) context).getKey() == key
                ? (ContextElement) context : null;
    }

    // Taking away the key of the context's own element leaves the empty context (null).
    public static TaskContext minusContextKey(TaskContext context, ContextKey key) {
        return getContextElement(context, key) == null ? context : null;
    }

    // Both contexts kept; lookups find right's elements first.
    public static TaskContext plusContext(TaskContext left, TaskContext right) {
        return right == null ? left : new CombinedTaskContext(left, right);
    }
}

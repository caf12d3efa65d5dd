package app.core;

import kotlin.jvm.functions.Function2;

/** Elements added one after another: left holds the earlier ones, element the last one. */
public final class CombinedSet implements ContextSet {
    public final ContextSet left;
    public final ContextElement element;

    public CombinedSet(ContextSet left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextSet plus(ContextSet context) {
        return Helpers.plusContext(this, context);
    }

    @Override
    public ContextSet minusKey(ContextKey key) {
        if (element.getKey() == key) {
            return left;
        }
        ContextSet rest = left.minusKey(key);
        return rest == left ? this : rest == null ? element : new CombinedSet(rest, element);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return element.getKey() == key ? element : left.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }
}

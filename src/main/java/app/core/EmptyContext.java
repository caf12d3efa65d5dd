package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements ContextElement, ContextKey {
    /**
     * Single shared instance. It serves as its own key, because getKey returns this.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextSet plus(ContextSet context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Helpers.plusContext(this, context);
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        return Helpers.minusKeyContext(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Helpers.getContextElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    /**
     * Calls operation exactly once, with this as the only element.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}

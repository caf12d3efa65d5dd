package app.core;

/** The key of the dispatcher that runs a context's tasks. */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey KEY = new InterceptorKey();
}

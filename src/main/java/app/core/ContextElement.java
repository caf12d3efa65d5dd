package app.core;

/** A context holding just itself, under its key. */
public interface ContextElement extends ContextSet {
    ContextKey getKey();
}

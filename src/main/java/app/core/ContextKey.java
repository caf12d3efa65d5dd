package app.core;

/** Names one element of a context; keys compare by identity. */
public interface ContextKey {
}

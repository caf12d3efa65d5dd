package app.core;

/** Semantics property values by key. */
public interface SemanticsConfig {
    boolean contains(SemanticsPropertyKey key);

    Object get(SemanticsPropertyKey key);
}

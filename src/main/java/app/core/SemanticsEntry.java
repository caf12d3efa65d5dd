package app.core;

/** A semantics node's entry, read through its configuration. */
public interface SemanticsEntry {
    SemanticsConfig getConfig();
}

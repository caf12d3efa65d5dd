package app.core;

/** Semantics property keys. */
public final class SemanticsKeys {
    // A parent's sort index wins over a merged child's.
    public static final SemanticsPropertyKey sortIndex = new SemanticsPropertyKey("SortIndex", (parent, child) -> parent);
}

package app.core;

/** Applies recorded changes to a tree. */
public interface ChangeApplier {
}

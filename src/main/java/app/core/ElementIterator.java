package app.core;

/** Iterates the elements a channel receives. */
public interface ElementIterator {
}

package app.core;

/** The snapshot ids a new snapshot treats as invalid. */
public interface IdSet {
}

package app.core;

/** A suspended caller waiting for a result. */
public interface ContinuationHandle {
}

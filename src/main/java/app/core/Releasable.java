package app.core;

/** Lets go of what it holds. */
public interface Releasable {
    void release();
}

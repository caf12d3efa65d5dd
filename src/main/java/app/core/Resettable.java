package app.core;

/** Can be put back to its initial state. */
public interface Resettable {
    void reset();
}

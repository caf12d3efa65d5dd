package app.core;

/** A snapshot with its id, the ids it treats as invalid, and its read and write observers. */
public final class ObservedSnapshot {
    public final int id;
    public final IdSet invalid;
    public final UnaryFunction readObserver;
    public final UnaryFunction writeObserver;

    public ObservedSnapshot(int id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}

package app.core;

/** Hands out snapshot ids; callers take nextId under lock. */
public final class SnapshotIds {
    public static final Object lock = new Object();
    public static int nextId = 1;
}

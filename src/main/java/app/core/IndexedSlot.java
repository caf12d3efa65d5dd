package app.core;

/** A child slot of one width kind. */
public final class IndexedSlot implements NodeSlot {
    public final int kind;

    public IndexedSlot(int kind) {
        this.kind = kind;
    }
}

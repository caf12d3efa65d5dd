package app.core;

/** The flow that allocates and releases slots. */
public interface SlotOwner {
}

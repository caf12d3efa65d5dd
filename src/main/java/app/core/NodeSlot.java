package app.core;

/** One child slot of a NodeContainer. */
public interface NodeSlot {
}

package app.core;

/** Accessibility information about one node. */
public interface NodeInfo {
}

package app.core;

/** A node that draws. */
public interface DrawNode {
}

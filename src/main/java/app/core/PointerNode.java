package app.core;

/** A node that handles pointer input. */
public interface PointerNode {
}

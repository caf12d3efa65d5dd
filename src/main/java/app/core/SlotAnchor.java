package app.core;

/** A position in a slot table that follows its slot as the table changes. */
public interface SlotAnchor {
}

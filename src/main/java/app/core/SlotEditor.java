package app.core;

/** Edits a slot table at a current position. */
public interface SlotEditor {
    void seek(int index);

    int anchorIndex(SlotAnchor anchor);
}

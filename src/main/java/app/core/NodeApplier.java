package app.core;

/** An applier that removes nodes from its tree. */
public interface NodeApplier extends ChangeApplier {
    void remove(Object node);
}

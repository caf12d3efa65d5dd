package app.core;

/** A modifier node that stands for another node, its target. */
public abstract class WrapperNode extends ModifierNode {
    public abstract TargetNode getTarget();
}

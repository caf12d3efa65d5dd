package app.core;

/** A node with its child slots. */
public class NodeContainer {
    public final SourceNode node;
    public final NodeSlot[] children;

    public NodeContainer(SourceNode node, NodeSlot[] children) {
        this.node = node;
        this.children = children;
    }
}

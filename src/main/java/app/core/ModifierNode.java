package app.core;

import java.util.ArrayList;
import java.util.List;

/** A node of a modifier chain: child links the chain, children holds the head of each child chain. */
public class ModifierNode {
    public ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode child;
    public int kinds;
    public int aggregateKinds;
    public final List<ModifierNode> children = new ArrayList<>();
}

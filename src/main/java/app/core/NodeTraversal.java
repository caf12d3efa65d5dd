package app.core;

/** Steps of a depth-first walk over modifier nodes. */
public final class NodeTraversal {
    // Pushed last to first, so the first child chain is taken off the stack first.
    public static void pushChildren(ObjectVector stack, ModifierNode node) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            stack.add(node.children.get(i));
        }
    }
}

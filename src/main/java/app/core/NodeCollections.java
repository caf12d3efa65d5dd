/*
 * Keeps four growable vectors, for pointer, layout, draw and semantics nodes, each starting with
 * room for 16 entries. It also walks a modifier node's subtree depth-first. visitSubtreeIf seeds a
 * stack with the root's child, or with the root's children when it has no child. Each popped node
 * carrying flag 32 in its aggregate kinds has its child chain scanned. A wrapper whose target
 * accepts the predicate prunes that node's subtree. Every other popped node has its children
 * pushed through NodeTraversal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NodeCollections {
    public final ObjectVector pointerNodes;

    public final ObjectVector layoutNodes;

    public final ObjectVector drawNodes;

    public final ObjectVector semanticsNodes;

    public NodeCollections(NodeOwner owner) {
        // The owner is only null-checked here; no vector keeps a reference to it.
        Intrinsics.checkNotNullParameter(owner, "owner");
        ObjectVector pointers = new ObjectVector();
        pointers.content = new PointerNode[16];
        pointers.size = 0;
        pointerNodes = pointers;
        ObjectVector layouts = new ObjectVector();
        layouts.content = new TargetNode[16];
        layouts.size = 0;
        layoutNodes = layouts;
        ObjectVector draws = new ObjectVector();
        draws.content = new DrawNode[16];
        draws.size = 0;
        drawNodes = draws;
        ObjectVector semantics = new ObjectVector();
        semantics.content = new TargetNode[16];
        semantics.size = 0;
        semanticsNodes = semantics;
    }

    public static void visitSubtreeIf( ModifierNode $this$visitSubtreeIf, TargetNode predicate ) {
        ModifierNode root = $this$visitSubtreeIf.node;
        // A detached root throws IllegalStateException before any stack is built.
        if (!root.isAttached) {
            throw new IllegalStateException("visitSubtreeIf called on an unattached node");
        } else {
            ObjectVector stack = new ObjectVector();
            stack.content = new ModifierNode[16];
            stack.size = 0;
            ModifierNode child = root.child;
            if (child == null) {
                NodeTraversal.pushChildren(stack, root);
            } else {
                stack.add(child);
            }

            while(stack.isNotEmpty()) {
                boolean visitChildren = true;
                // Popping from the end makes the stack last-in, first-out, which makes the walk
                // depth-first.
                ModifierNode  end = (ModifierNode)stack.removeAt(stack.size - 1);
                // Without flag 32 in aggregateKinds the chain scan is skipped and the node's
                // children are pushed straight away.
                if ((end.aggregateKinds & 32) != 0) {
                    for(ModifierNode modifier = end; modifier != null; modifier = modifier.child) {
                        if ((modifier.kinds & 32) != 0) {
                            // Only the node itself is checked.
                            for(ModifierNode node = modifier; node != null; node = null) {
                                if (node instanceof WrapperNode) {
                                    WrapperNode delegatingNode = (WrapperNode)node;
                                    if (delegatingNode.getTarget().accepts(predicate)) {
                                        // A match ends both loops, and the continue below then
                                        // skips pushing this node's children.
                                        visitChildren = false;
                                        break;
                                    }
                                }
                            }

                            if (!visitChildren) {
                                break;
                            }
                        }
                    }

                    if (!visitChildren) {
                        continue;
                    }
                }

                // This is reached only when no wrapper matched, so the walk goes on into this
                // node's children.
                NodeTraversal.pushChildren(stack, end);
            }
        }

    }
}

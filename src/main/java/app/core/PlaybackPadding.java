/*
 * Node container whose eight children are built by a static helper inside the super call. It must
 * be static because nothing that needs this instance can run before the superclass constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPadding extends NodeContainer {

    public PlaybackPadding(SourceNode node, int type) {
        super(node, createChildren(node, type));
    }

    // Eight slots of kind 1 or 2 for those types, kind 0 for any other type
    private static NodeSlot[] createChildren(SourceNode n, int type) {
        // A null node throws here, before super receives anything.
        Intrinsics.checkNotNullParameter(n, "node");
        int widthType;
        switch (type) {
            case 1:
                widthType = 1;
                break;
            case 2:
                widthType = 2;
                break;
            default:
                widthType = 0;
                break;
        }
        NodeSlot[] arr = new NodeSlot[8];
        for (int i = 0; i < 8; ++i) {
            arr[i] = new IndexedSlot(widthType);
        }
        return arr;
    }
}

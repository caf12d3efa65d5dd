package app.core;

/** The node provider used from API 26 on. */
public final class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(AccessibilityNodeHolder holder) {
        super(holder);
    }
}

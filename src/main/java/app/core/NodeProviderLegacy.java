/*
 * An accessibility node provider that forwards each performAction call unchanged to its holder and
 * returns the holder's result; the other provider methods keep the platform's default behaviour.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

/** Platform node provider that hands actions to its AccessibilityNodeHolder. */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final AccessibilityNodeHolder holder;

    public NodeProviderLegacy(AccessibilityNodeHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return holder.performAction(virtualViewId, action, arguments);
    }
}

/*
 * Holds one delegate object and returns it unchanged from Glide's DataRewinder.rewindAndGet. The
 * methods release, getRootNode and refreshNode cast the delegate to Releasable or HostContainer,
 * so they need a delegate of the matching type or they throw ClassCastException.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import com.bumptech.glide.load.data.DataRewinder;

public class AccessibilityNodeHolder implements DataRewinder<Object>, Releasable {

    public final Object delegate;

    public static AccessibilityNodeHolder obtainCollectionInfo(
            int rowCount, int columnCount, int selectionMode) {
        // Uses the four-argument CollectionInfo.obtain with the hierarchical flag fixed to false.
        return new AccessibilityNodeHolder(AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount, columnCount, false, selectionMode));
    }

    public AccessibilityNodeHolder(Object delegate) {
        super();
        this.delegate = delegate;
    }

    public AccessibilityNodeHolder() {
        super();
        // On API 26 and above NodeProviderApi26 is chosen, otherwise NodeProviderLegacy. Either
        // one receives this holder before the delegate field has been assigned.
        this.delegate = (Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderLegacy(this));
    }

    public NodeInfo getCollectionItemInfo(int itemIndex) {
        return null;
    }

    public NodeInfo getRangeInfo(int id) {
        return null;
    }

    @Override
    public void release() {
        ((Releasable) this.delegate).release();
    }

    @Override
    public void cleanup() {

    }

    public HostManager getRootNode() {
        return ((HostContainer) this.delegate).manager;
    }

    public void refreshNode() {
        ((HostContainer) this.delegate).manager.refresh();
    }

    public boolean performAction(int virtualViewId, int action, Bundle args) {
        return false;
    }

    @Override
    public Object rewindAndGet() {
        return delegate;
    }
}

/*
 * Wraps an InsetsImpl and reads each side from its system insets; every getter calls
 * getSystemInsets afresh, so values follow whatever the impl returns at call time.
 */
package app.core;

/** Window insets; the getters give the system window insets. */
public class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemInsets().left;
    }

    public int getTop() {
        return impl.getSystemInsets().top;
    }

    public int getRight() {
        return impl.getSystemInsets().right;
    }

    public int getBottom() {
        return impl.getSystemInsets().bottom;
    }
}

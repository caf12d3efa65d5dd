/*
 * Forwards a popup window's dismissal to the owning controller through handleDismiss.
 */
package app.core;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController owner;

    public PopupDismissListener( PopupController owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
       owner.handleDismiss();
    }
}

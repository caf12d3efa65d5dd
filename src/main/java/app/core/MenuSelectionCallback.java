package app.core;

import android.view.MenuItem;

/** Told when an item of a menu is selected and when the menu changes mode. */
public interface MenuSelectionCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}

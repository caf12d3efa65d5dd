package app.core;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/** Bottom navigation of HomeActivity (type 0); target is the activity. */
public final class IndexedNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final Object target;

    public IndexedNavigationListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // WrappedTarget case 23 shows the tab of the item unless that tab is already shown.
        new WrappedTarget(23, this).onNavigationItemSelected(null, item);
        return true;
    }
}

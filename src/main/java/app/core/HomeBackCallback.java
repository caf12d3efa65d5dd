/*
 * Handles back presses on HomeActivity's bottom-navigation screen. From any tab other than home it
 * selects the home tab, and from home it finishes the activity.
 */
package app.core;

import androidx.activity.OnBackPressedCallback;

import com.example.myapplication.HomeActivity;
import com.example.myapplication.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Back on another tab returns to the first tab; on the first tab it leaves. */
public final class HomeBackCallback extends OnBackPressedCallback {
    public final HomeActivity activity;
    public final BottomNavigationView bottomNav;

    public HomeBackCallback(HomeActivity activity, BottomNavigationView bottomNav) {
        // Enabled from creation, so it takes every back press while it is registered.
        super(true);
        this.activity = activity;
        this.bottomNav = bottomNav;
    }

    @Override
    public final void handleOnBackPressed() {
        // Compares against the menu item id, so this works whichever tab is currently selected.
        if (bottomNav.getSelectedItemId() != R.id.nav_home) {
            bottomNav.setSelectedItemId(R.id.nav_home);
        } else {
            activity.finish();
        }
    }
}

/*
 * Hosts four tab fragments behind a bottom navigation bar and switches between them by replacing
 * the contents of a single container. The language saved under app_lang is applied before the
 * layout is inflated. Item selection goes to an IndexedNavigationListener and back presses to a
 * HomeBackCallback that holds the navigation bar.
 */
package com.example.myapplication;

import androidx.appcompat.app.AppCompatActivity;
import app.core.HomeBackCallback;
import app.core.IndexedNavigationListener;
import app.core.TabFourFragment;
import app.core.TabOneFragment;
import app.core.TabThreeFragment;
import app.core.TabTwoFragment;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

public final class HomeActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE;

    /**
     * Each tab fragment is created once per activity instance and reused on every switch.
     */
    public final TabOneFragment   tabOne   = new TabOneFragment();
    public final TabTwoFragment   tabTwo   = new TabTwoFragment();
    public final TabThreeFragment tabThree = new TabThreeFragment();
    public final TabFourFragment  tabFour  = new TabFourFragment();

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Apply saved language
        SharedPreferences prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        String lang = prefs.getString("app_lang", "en");
        // Falls back to English when no language has been saved.
        Locale locale = new Locale(lang != null ? lang : "en");
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // The locale is set before super.onCreate and setContentView, so the layout and strings
        // load in the chosen language.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        BottomNavigationView bottomNav = findViewById(R.id.bottomNavigation);

        // On recreation the fragment manager restores the shown fragment itself, so the first tab
        // is only added on a fresh start.
        if (savedInstanceState == null) showFragment(tabOne);

        bottomNav.setOnItemSelectedListener(new IndexedNavigationListener(0, this));

        getOnBackPressedDispatcher().addCallback(this, new HomeBackCallback(this, bottomNav));
    }

    public final void showFragment(Fragment fragment) {
        // Replace removes whatever fragment is in the container and fades between the two; commit
        // runs the transaction later, not at once.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, fragment)
                .commit();
    }
}

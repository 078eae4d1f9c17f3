/*
 * Adds a side drawer to the single-fragment screen. onCreate finds the DrawerLayout and the
 * toolbar, attaches a NextGenActionBarDrawerToggle as the drawer's listener, and places a
 * NavigationFragment in the drawer. Later lifecycle and menu callbacks forward to the toggle so
 * the toolbar icon follows the drawer. Back closes an open drawer before it leaves the screen.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.fragments.NavigationFragment;
import com.oblera.scm.nextgenapp.utils.NextGenActionBarDrawerToggle;

/**
 * A main screen: its fragment with the navigation drawer (the app's menu) at its side, opened
 * from the toolbar.
 */
public abstract class DrawerActivity extends SingleFragmentActivity {

    private DrawerLayout drawerLayout;

    private NextGenActionBarDrawerToggle drawerToggle;

    /**
     * Subclasses inherit this layout, which must contain drawer_layout, toolbar and
     * navigation_drawer for onCreate to find them.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new NextGenActionBarDrawerToggle(this, drawerLayout, (Toolbar) findViewById(R.id.toolbar),
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // After a recreation the fragment manager has already restored the NavigationFragment, so
        // a new one is added only when none is present; otherwise the drawer would hold two.
        if (getSupportFragmentManager().findFragmentById(R.id.navigation_drawer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.navigation_drawer, new NavigationFragment())
                    .commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once restored state has been applied, so the toggle can match its icon to whether
        // the drawer came back open or closed.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home tap that opens or closes the drawer; any other item falls
        // through to the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Closes the drawer and runs the task once it is closed (opening another screen while the
     * drawer slides would stutter).
     */
    public void closeDrawerAndExecute(Runnable task) {
        // The task is handed to the toggle before the close starts, so it is already registered
        // when the close completes.
        drawerToggle.runOnClose(task);
        closeDrawer();
    }
}

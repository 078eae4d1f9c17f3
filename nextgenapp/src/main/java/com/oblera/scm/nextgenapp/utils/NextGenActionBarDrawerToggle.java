/*
 * Drawer toggle that lets callers queue one action to run after the drawer next finishes opening
 * and one after it next closes. Each action is posted to a handler bound to the looper of the
 * thread that built the toggle and then dropped, so it runs once. The soft keyboard is hidden
 * whenever the drawer opens.
 */
package com.oblera.scm.nextgenapp.utils;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class NextGenActionBarDrawerToggle extends ActionBarDrawerToggle {
    private Handler mHandler = new Handler();
    private Runnable mPendingCloseRunnable = null;
    private Runnable mPendingOpenRunnable;


    public NextGenActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                        Toolbar toolbar,
                                        int openDrawerContentDescRes,
                                        int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    /**
     * Replaces any close action still pending; it runs only when a close completes.
     */
    public void runOnClose(Runnable r) {
        mPendingCloseRunnable = r;
    }

    public void runOnOpen(Runnable r) {
        mPendingOpenRunnable = r;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        Utils.hideSoftKeyboard(drawerView);
        if (mPendingOpenRunnable != null) {
            // Posting instead of running inline lets this callback return before the action runs.
            mHandler.post(mPendingOpenRunnable);
            mPendingOpenRunnable = null;
        }
    }



    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (mPendingCloseRunnable != null) {
            mHandler.post(mPendingCloseRunnable);
            mPendingCloseRunnable = null;
        }
    }
}

/*
 * A DrawerActivity whose content is a fresh ShopsFragment from createFragment; newIntent gives
 * callers an explicit intent that starts this activity from any Context.
 */
package com.oblera.scm.nextgenapp.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.activities.DrawerActivity;
import com.oblera.scm.nextgenapp.shops.fragment.ShopsFragment;

/**
 * Activity that displays a shops list
 */

public class ShopsActivity extends DrawerActivity {

    @Override
    protected Fragment createFragment() {
        return ShopsFragment.newInstance();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context,ShopsActivity.class);
    }
}

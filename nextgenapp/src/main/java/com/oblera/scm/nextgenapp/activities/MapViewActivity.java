/*
 * Hosts a MapViewFragment and hands it the launching intent's whole extras bundle unchanged;
 * nothing in this class reads or checks those keys.
 */
package com.oblera.scm.nextgenapp.activities;

import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.MapViewFragment;

/**
 * An ad's place on a map, with its address as title and the seller's call and message buttons;
 * the intent carries the coordinates ("COORD"), the ad ("AD_DETAIL") and the address ("LABEL").
 */
public class MapViewActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return MapViewFragment.newInstance(getIntent().getExtras());
    }
}

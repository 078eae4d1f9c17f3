/*
 * Copies the incoming "id" entry onto the keys the parent detail screen uses, with the position
 * fixed at 0.
 */
package com.oblera.scm.nextgenapp.similarads.ui;

import com.oblera.scm.nextgenapp.activities.RemoteDetailMCActivity;

import android.os.Bundle;

/**
 * A similar ad, opened from an ad's detail by its id ("id" in the intent's bundle), in the detail
 * pager as the one ad of its list.
 */
public class SimilarAdsDetailActivity extends RemoteDetailMCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getState().putString("AD_ID", getState().getString("id"));
        getState().putInt("AD_INDEX", 0);
        // Both entries are written before the parent's onCreate runs, so it finds them already
        // set.
        super.onCreate(savedInstanceState);
    }
}

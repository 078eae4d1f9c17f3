/*
 * Opens the report screen for one ad. newIntent packs the ad into the state bundle, and
 * createFragment reads it back through getState() to build the report fragment.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.ui.fragments.ReportAdFragment;

/**
 * Reporting an ad to the site.
 */
public class ReportAdActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context context, Ad ad) {
        Bundle args = new Bundle();
        args.putParcelable(P.Fragments.AD, ad);
        return new Intent(context, ReportAdActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected Fragment createFragment() {
        // The cast expects the bundle that newIntent built; when no ad was stored, the fragment
        // receives null.
        return ReportAdFragment.newInstance((Ad) getState().getParcelable(P.Fragments.AD));
    }
}

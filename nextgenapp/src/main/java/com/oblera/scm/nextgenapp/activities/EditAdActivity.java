/*
 * newIntent puts the ad's private id into the arguments bundle and attaches the whole PrivateAd
 * and its phone flag as separate intent extras. createFragment gives the
 * ManagementAdControllerFragment no arguments. onSignedIn forwards the sign-in to that fragment.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.ui.fragments.ManagementAdControllerFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * The insertion form on one of the user's ads ("EDITING_AD_ID" is its private id): the form
 * loads the ad ("EDITING_AD_OBJECT", its phone shown or not "EDITING_PHONE_HIDDEN") and sends
 * its changes.
 */
public class EditAdActivity extends RequireSignInActivity {

    public static Intent newIntent(Context context, PrivateAd ad) {
        Bundle args = new Bundle();
        args.putString("EDITING_AD_ID", ad.getAd().privateId);
        return new Intent(context, EditAdActivity.class).putExtra(EXTRAS_ARGUMENTS, args)
                .putExtra("EDITING_AD_OBJECT", ad).putExtra("EDITING_PHONE_HIDDEN", Boolean.TRUE.equals(ad.getAd().phoneHidden));
    }

    @Override
    protected Fragment createFragment() {
        return ManagementAdControllerFragment.newInstance();
    }

    /**
     * The fragment must implement OnSignedInListener, because the cast below is not checked.
     */
    @Override
    public void onSignedIn() {
        ((OnSignedInListener) getFragment()).onSignedIn();
    }
}

/*
 * Shows the account fragment behind the drawer variant of the sign-in gate. newIntent carries no
 * arguments, so the fragment receives the empty bundle that getState() makes.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.ViewAccountFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * The signed-in user's account, with the navigation drawer.
 */
public class ViewAccountActivity extends RequireSignInDrawerActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ViewAccountActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return ViewAccountFragment.newInstance(getState());
    }

    @Override
    public void onSignedIn() {
        // The fragment is told of the sign-in only if it implements the listener.
        if (getFragment() instanceof OnSignedInListener) {
            ((OnSignedInListener) getFragment()).onSignedIn();
        }
    }
}

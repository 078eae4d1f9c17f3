/*
 * Wraps an EditAccountFragment. newIntent puts the required field names into the arguments bundle,
 * and createFragment hands getState() to the fragment as its arguments. onSignedIn passes the
 * sign-in on to the fragment.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.EditAccountFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * Editing the signed-in user's account; the fields the caller needs filled come in its state
 * under "REQUIRED_FIELDS".
 */
public class EditAccountActivity extends RequireSignInActivity {

    public static Intent newIntent(Context context, String[] requiredFields) {
        Bundle args = new Bundle();
        args.putStringArray("REQUIRED_FIELDS", requiredFields);
        return new Intent(context, EditAccountActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected Fragment createFragment() {
        Fragment fragment = EditAccountFragment.newInstance();
        fragment.setArguments(getState());
        return fragment;
    }

    @Override
    public void onSignedIn() {
        // The instanceof check makes this a silent no-op when the fragment is not an
        // OnSignedInListener.
        if (getFragment() instanceof OnSignedInListener) {
            ((OnSignedInListener) getFragment()).onSignedIn();
        }
    }
}

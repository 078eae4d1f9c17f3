/*
 * Gates a single-fragment screen behind sign-in. On a fresh creation with no signed-in account it
 * starts the login screen for a result, and that result either finishes the screen or leads to
 * onSignedIn(). onStart and onActivityResult share the signedInTold flag, so the listener fires at
 * most once per screen. The flag is saved with the instance state, so recreation does not fire it
 * again.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Intent;
import android.os.Bundle;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * A screen for a signed-in user: without one it asks for the sign-in first and closes when it is
 * given up. onSignedIn() is told once there is a signed-in user: at the first start when there
 * already is one, or when the sign-in is done.
 */
public abstract class RequireSignInActivity extends SingleFragmentActivity implements OnSignedInListener {

    /**
     * Package-visible so the drawer variant matches the same request code.
     */
    static final int REQUEST_SIGN_IN = 7301;

    private static final String SIGNED_IN_TOLD = "SIGNED_IN_TOLD";

    private boolean signedInTold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signedInTold = savedInstanceState != null && savedInstanceState.getBoolean(SIGNED_IN_TOLD);
        // Only a fresh creation asks for login, so a recreated screen never starts a second login
        // request.
        if (savedInstanceState == null && !M.getAccountManager().isSignedIn()) {
            startActivityForResult(LoginActivity.newIntent(this), REQUEST_SIGN_IN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGN_IN) {
            if (M.getAccountManager().isSignedIn()) {
                // onStart may have told it already, as it runs before the result comes.
                if (!signedInTold) {
                    signedInTold = true;
                    onSignedIn();
                }
            } else {
                // Back from login and still signed out, whatever the result code, the screen
                // closes without calling onSignedIn().
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment is attached by now, so it can be told.
        if (!signedInTold && M.getAccountManager().isSignedIn()) {
            signedInTold = true;
            onSignedIn();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SIGNED_IN_TOLD, signedInTold);
    }
}

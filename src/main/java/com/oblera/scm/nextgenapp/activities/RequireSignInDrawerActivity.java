package com.oblera.scm.nextgenapp.activities;

import android.content.Intent;
import android.os.Bundle;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * A main screen for a signed-in user: without one it asks for the sign-in first, tells
 * onSignedIn() once it is done, and closes when it is given up.
 */
public abstract class RequireSignInDrawerActivity extends DrawerActivity implements OnSignedInListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && !M.getAccountManager().isSignedIn()) {
            startActivityForResult(LoginActivity.newIntent(this), RequireSignInActivity.REQUEST_SIGN_IN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequireSignInActivity.REQUEST_SIGN_IN) {
            if (M.getAccountManager().isSignedIn()) {
                onSignedIn();
            } else {
                finish();
            }
        }
    }
}

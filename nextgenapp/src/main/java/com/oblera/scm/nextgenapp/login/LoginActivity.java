/*
 * Hosts the sign-in fragment and owns the Facebook callback manager, which the fragment fetches by
 * casting its activity; every activity result is passed on to that manager.
 */
package com.oblera.scm.nextgenapp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.SingleFragmentActivity;
import com.oblera.scm.nextgenapp.login.signin.SignInFragment;

/**
 * The sign-in screen; sign-up and password recovery open from it. It answers RESULT_OK to the
 * screen that asked once the user is signed in. Facebook's answers come back through the
 * activity and go to Facebook's callback manager.
 */
public class LoginActivity extends SingleFragmentActivity {

    /**
     * There is one manager per activity instance; SignInFragment casts getActivity() to
     * LoginActivity to reach it, so the fragment only works inside this activity.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.action_login);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        return SignInFragment.newInstance();
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is forwarded for every request code; Facebook's callback manager acts only on the
        // codes of its own login flow.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back, so with sign-up on the back stack it returns to the sign-in
        // form before it closes the screen.
        onBackPressed();
        return true;
    }
}

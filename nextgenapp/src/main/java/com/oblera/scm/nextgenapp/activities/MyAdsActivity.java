/*
 * Hosts MyAdsFragment and titles the screen, and it serves as both the fragment's list provider
 * and the rocket dialog's container. getRemoteListManager returns the account's my-ads list
 * manager. onSignedIn forwards to a fragment that listens for it. The dialog's positive button
 * starts the rocket intent.
 */
package com.oblera.scm.nextgenapp.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.listing.presentation.RocketRedirectDialog;
import com.oblera.scm.nextgenapp.ui.fragments.MyAdsFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

/**
 * The signed-in user's own ads. A rocket ad's dialog (the rocket app is not installed) leads to
 * the rocket's page in the store.
 */
public class MyAdsActivity extends RequireSignInActivity implements RemoteListManagerProvider,
        RocketRedirectDialog.DialogContainer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_my_ads);
    }

    @Override
    protected Fragment createFragment() {
        return MyAdsFragment.newInstance();
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        // The bundle is ignored: every caller gets the same manager, held by the account manager.
        return M.getAccountManager().getMyAdListManager();
    }

    @Override
    public void onSignedIn() {
        if (getFragment() instanceof OnSignedInListener) {
            ((OnSignedInListener) getFragment()).onSignedIn();
        }
    }

    @Override
    public void onPositiveRedirectionClick() {
        // Unlike the main list screen, this screen stays open after the rocket intent is started.
        startActivity(IntentsCreator.createRocketIntent(this));
    }

    /**
     * Declining has no effect on this screen.
     */
    @Override
    public void onNegativeRedirectionClick() {
    }
}

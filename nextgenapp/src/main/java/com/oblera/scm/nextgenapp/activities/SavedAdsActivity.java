/*
 * Lists the signed-in user's saved ads behind the sign-in gate. The list fragment and the nested
 * detail pager both take their data from the account manager's saved-ads manager, so the pager
 * pages through the same list the user tapped in. A tap goes through newAdDetailIntent, which
 * hands the given args on as the pager's state.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.SavedAdsListFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * The ads the signed-in user saved; one opens in the detail pager over them.
 */
public class SavedAdsActivity extends RequireSignInActivity implements RemoteListManagerProvider, AdDetailIntentProvider {

    @Override
    protected Fragment createFragment() {
        return SavedAdsListFragment.newInstance();
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        return M.getAccountManager().getSavedAdsManager();
    }

    @Override
    public Intent newAdDetailIntent(Bundle args) {
        return new Intent(this, SavedAdDetailsActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    public void onSignedIn() {
        // The sign-in notice reaches the fragment only if it implements the listener; otherwise it
        // is dropped.
        if (getFragment() instanceof OnSignedInListener) {
            ((OnSignedInListener) getFragment()).onSignedIn();
        }
    }

    /**
     * The detail pager over the saved ads.
     */
    public static class SavedAdDetailsActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

        @Override
        protected Fragment createFragment() {
            // The pager is built from the args that newAdDetailIntent put into this screen's
            // state.
            return com.oblera.scm.nextgenapp.ui.fragments.AdDetailPagerFragment.newInstance(getState());
        }

        @Override
        public RemoteListManager getRemoteListManager(Bundle bundle) {
            return M.getAccountManager().getSavedAdsManager();
        }
    }
}

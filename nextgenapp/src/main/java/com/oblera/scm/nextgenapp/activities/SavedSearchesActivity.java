/*
 * Shows the ads of one saved search, picked by its index in the account's saved-searches list.
 * newIntent stores the index and the search's label in the state. getRemoteListManager builds a
 * RemoteAdListManager for that search and keeps it in a static field, which the nested detail
 * pager reads too, so both screens page through one list.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.SavedSearchListFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

/**
 * The ads of one of the signed-in user's saved searches, under the search's label; "LIST_INDEX"
 * says which. It answers the list of searches with the index, -1 when the search was removed.
 */
public class SavedSearchesActivity extends RequireSignInActivity implements RemoteListManagerProvider, AdDetailIntentProvider {

    /**
     * Static so the detail pager, a separate activity, reaches the list this screen built; it
     * stays null until getRemoteListManager first runs.
     */
    private static RemoteAdListManager listManager;

    public static Intent newIntent(Context context, int index) {
        Bundle args = new Bundle();
        args.putInt("LIST_INDEX", index);
        SearchParametersContainer search = M.getAccountManager().getSavedSearchesList().get(index);
        // When the list has no search at that index entry, TITLE is stored as null.
        args.putString("TITLE", search != null ? search.getLabel(context) : null);
        return new Intent(context, SavedSearchesActivity.class).putExtra(EXTRAS_ARGUMENTS, args)
                .putExtra("LIST_INDEX", index);
    }

    @Override
    protected Fragment createFragment() {
        Fragment fragment = SavedSearchListFragment.newInstance();
        fragment.setArguments(getState());
        return fragment;
    }

    /**
     * A list over the saved search, made when the screen opens.
     */
    @Override
    public synchronized RemoteListManager getRemoteListManager(Bundle bundle) {
        SearchParametersContainer search = M.getAccountManager().getSavedSearchesList().get(getState().getInt("LIST_INDEX", -1));
        // A new manager is made when none exists yet, or when the search is non-null and is not
        // the same object the current manager holds. For example, opening the search at index 0
        // and then the one at index 1 makes a new manager, while reopening index 0 reuses the
        // first. With a null search any existing manager is kept, and a new one gets no
        // parameters.
        if (listManager == null || search != null && listManager.getSearchParameters() != search) {
            listManager = new RemoteAdListManager(M.getTrafficManager());
            if (search != null) {
                listManager.setSearchParameters(search);
            }
        }
        return listManager;
    }

    @Override
    public Intent newAdDetailIntent(Bundle args) {
        return new Intent(this, SavedSearchAdDetailsActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    public void onSignedIn() {
        if (getFragment() instanceof OnSignedInListener) {
            ((OnSignedInListener) getFragment()).onSignedIn();
        }
    }

    /**
     * The detail pager over the saved search's ads.
     */
    public static class SavedSearchAdDetailsActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

        @Override
        protected Fragment createFragment() {
            return com.oblera.scm.nextgenapp.ui.fragments.AdDetailPagerFragment.newInstance(getState());
        }

        @Override
        public RemoteListManager getRemoteListManager(Bundle bundle) {
            // Returns whatever the list screen last stored; this is null if that screen never
            // built a manager in this process.
            return listManager;
        }
    }
}

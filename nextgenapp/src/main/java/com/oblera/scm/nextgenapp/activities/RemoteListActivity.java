package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.ListOfAdsFragment;

/**
 * The app's first screen: the list of ads of the current search, with the navigation drawer. An
 * ad opens in the detail pager over the same list.
 */
public class RemoteListActivity extends DrawerActivity implements RemoteListManagerProvider, AdDetailIntentProvider {

    public static Intent newIntent(Context context) {
        return new Intent(context, RemoteListActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return ListOfAdsFragment.newInstance();
    }

    /**
     * The main search's list, whatever the extras.
     */
    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        return M.getMainAdListManager();
    }

    @Override
    public Intent newAdDetailIntent(Bundle args) {
        Intent intent = new Intent(this, RemoteDetailSearchResultActivity.class);
        intent.putExtra(EXTRAS_ARGUMENTS, args);
        return intent;
    }
}

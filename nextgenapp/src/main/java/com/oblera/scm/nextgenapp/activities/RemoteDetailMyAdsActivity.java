/*
 * Opens AdDetailPagerFragment over the account's my-ads list manager, the same one MyAdsActivity
 * serves, starting at the index that newIntent stored. Unlike RemoteDetailMCActivity it does not
 * reset the list, so position must refer to what the manager already holds.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailPagerFragment;

/**
 * The signed-in user's own ads in the detail pager, from the one at the given position.
 */
public class RemoteDetailMyAdsActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

    public static Intent newIntent(Context context, int position) {
        Bundle args = new Bundle();
        // For example, 3 opens the fourth ad of the list that is already loaded.
        args.putInt("AD_INDEX", position);
        return new Intent(context, RemoteDetailMyAdsActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected Fragment createFragment() {
        return AdDetailPagerFragment.newInstance(getState());
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        return M.getAccountManager().getMyAdListManager();
    }
}

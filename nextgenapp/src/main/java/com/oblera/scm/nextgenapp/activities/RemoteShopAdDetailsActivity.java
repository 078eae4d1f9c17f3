/*
 * Shows the ad detail pager over a shop's ads. The pager is built from this screen's state bundle,
 * and as the list provider it answers every request with the list from
 * M.getCurrentShopAdListManager().
 */
package com.oblera.scm.nextgenapp.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailPagerFragment;

/**
 * The ads of the shop being looked at, in the detail pager.
 */
public class RemoteShopAdDetailsActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

    @Override
    protected Fragment createFragment() {
        return AdDetailPagerFragment.newInstance(getState());
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        // The bundle is not read, so every caller gets the same list whatever it passes.
        return M.getCurrentShopAdListManager();
    }
}

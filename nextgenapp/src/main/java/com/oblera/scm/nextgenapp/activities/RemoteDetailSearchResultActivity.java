/*
 * Has no newIntent of its own: RemoteListActivity.newAdDetailIntent builds its intent with the
 * arguments under EXTRAS_ARGUMENTS. createFragment passes those on through getState, while the
 * pager reads its ads from the main list manager that the list screen also uses.
 */
package com.oblera.scm.nextgenapp.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailPagerFragment;

/**
 * The ads of the main search, one at a time in the detail pager, from the one tapped.
 */
public class RemoteDetailSearchResultActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

    @Override
    protected Fragment createFragment() {
        return AdDetailPagerFragment.newInstance(getState());
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        return M.getMainAdListManager();
    }
}

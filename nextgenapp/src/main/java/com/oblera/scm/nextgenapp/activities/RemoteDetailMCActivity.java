/*
 * Shows a single ad by id in AdDetailPagerFragment, backed by the shared messaging-center list
 * manager. newIntent stores the id and index 0 in the arguments bundle. On a fresh start, onCreate
 * loads that id into the manager before super.onCreate runs, and getRemoteListManager hands the
 * same manager to the pager.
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

import java.util.Collections;

/**
 * One ad by its id (from a conversation of the messaging center, or a gallery), in the detail
 * pager.
 */
public class RemoteDetailMCActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

    private static final String AD_ID = "AD_ID";

    public static Intent newIntent(String adId, Context context) {
        Bundle args = new Bundle();
        args.putString(AD_ID, adId);
        // Index 0 is the only entry of the one-ad list.
        args.putInt("AD_INDEX", 0);
        return new Intent(context, RemoteDetailMCActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is skipped after a recreation, when the manager already holds the list and clearing
        // it would fetch the page again.
        if (savedInstanceState == null) {
            // The list is this one ad.
            // The ids first: clear() fetches the first page at once.
            M.getMessagingCenterRemoteAdListManager().setIdList(Collections.singletonList(getState().getString(AD_ID)));
            M.getMessagingCenterRemoteAdListManager().clear();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return AdDetailPagerFragment.newInstance(getState());
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        return M.getMessagingCenterRemoteAdListManager();
    }
}

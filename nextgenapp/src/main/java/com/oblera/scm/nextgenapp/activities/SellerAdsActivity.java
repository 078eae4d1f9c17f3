/*
 * Lists one seller's ads. newIntent stores the seller's account id and name in the state, onCreate
 * titles the screen with the name, and the fragment is given the id. This screen and its nested
 * detail pager both take their list from M.getSellerAdsListManager(), so a tapped ad opens in a
 * pager over that same list.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.fragments.SellerAdsFragment;

/**
 * The other ads of an ad's seller, titled with the seller's name.
 */
public class SellerAdsActivity extends SingleFragmentActivity implements RemoteListManagerProvider, AdDetailIntentProvider {

    public static Intent newIntent(Context context, String sellerAccountId, String sellerName) {
        Bundle args = new Bundle();
        args.putString("SELLER_ACCOUNT_ID", sellerAccountId);
        args.putString("SELLER_NAME", sellerName);
        return new Intent(context, SellerAdsActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is read from the state each time the screen is created, so the title is kept
        // after recreation.
        setTitle(getState().getString("SELLER_NAME"));
    }

    @Override
    protected Fragment createFragment() {
        return SellerAdsFragment.newInstance(getState().getString("SELLER_ACCOUNT_ID"));
    }

    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        // The bundle is ignored: the same manager is returned whichever seller is shown.
        return M.getSellerAdsListManager();
    }

    /**
     * The seller's ads open in the detail pager over the same list.
     */
    @Override
    public Intent newAdDetailIntent(Bundle args) {
        return new Intent(this, SellerAdDetailsActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    /**
     * The detail pager over the seller's ads.
     */
    public static class SellerAdDetailsActivity extends SingleFragmentActivity implements RemoteListManagerProvider {

        @Override
        protected Fragment createFragment() {
            // The pager is built from the args that newAdDetailIntent put into this screen's
            // state.
            return com.oblera.scm.nextgenapp.ui.fragments.AdDetailPagerFragment.newInstance(getState());
        }

        @Override
        public RemoteListManager getRemoteListManager(Bundle bundle) {
            return M.getSellerAdsListManager();
        }
    }
}

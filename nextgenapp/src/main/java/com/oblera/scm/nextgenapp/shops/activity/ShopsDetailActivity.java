/*
 * Shows the detail of one shop, which is passed in as a parcelable ShopViewModel under EXTRA_SHOP.
 * It supplies BaseFragmentActivity with its layout, its container id and a ShopsDetailFragment
 * built from that model. As a provider, it hands out the current shop ad list manager and intents
 * that open RemoteShopAdDetailsActivity. provideIntent puts the model where getShopViewModel reads
 * it.
 */
package com.oblera.scm.nextgenapp.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.activities.RemoteShopAdDetailsActivity;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.common.BaseFragmentActivity;
import com.oblera.scm.nextgenapp.shops.fragment.ShopsDetailFragment;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;

public class ShopsDetailActivity extends BaseFragmentActivity implements AdDetailIntentProvider, RemoteListManagerProvider {
    public static final String EXTRA_SHOP = "EXTRA_SHOP";

    @Override
    protected int getLayoutResID() {
        return R.layout.shops_detail_activity;
    }

    @Override
    protected int getContainerViewId() {
        return R.id.shops_container;
    }

    @Override
    protected Fragment getFragmentInstance() {

        // If the activity was started without EXTRA_SHOP, getParcelableExtra yields null and the
        // fragment receives null.
        ShopViewModel shopViewModel = getShopViewModel();
        return ShopsDetailFragment.newInstance(shopViewModel);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        int id = item.getItemId();

        switch (id) {
            // The toolbar home button behaves like back, and returning true marks the item
            // consumed so the superclass does not handle it as well.
            case android.R.id.home: {
                onBackPressed();
                result = true;
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
            }
        }
        return result;
    }

    public static Intent provideIntent(Context context, ShopViewModel shopViewModel) {
        Intent intent = new Intent(context, ShopsDetailActivity.class);
        intent.putExtra(EXTRA_SHOP, shopViewModel);
        return intent;
    }

    private ShopViewModel getShopViewModel() {

        return getIntent().getParcelableExtra(EXTRA_SHOP);
    }

    /**
     * The extras bundle is ignored, and every caller gets the same manager from
     * M.getCurrentShopAdListManager().
     */
    @Override
    public RemoteListManager getRemoteListManager(Bundle extras) {
        return M.getCurrentShopAdListManager();
    }

    @Override
    public Intent newAdDetailIntent(Bundle extras) {
        Intent intent = new Intent(this, RemoteShopAdDetailsActivity.class);
        intent.putExtra("EXTRAS_ARGUMENTS", extras);
        return intent;
    }
}

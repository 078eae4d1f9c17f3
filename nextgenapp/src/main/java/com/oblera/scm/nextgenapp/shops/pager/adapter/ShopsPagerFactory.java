/*
 * Builds the shop detail pages by position: 0 is the ads page, 1 the info page and 2 the contact
 * page, each paired with a title string resource. Every fragment it creates is handed the shared
 * ShopObservable at once so it can subscribe for shop data. The adapter reads its page count from
 * here, so that count has to match the cases in both switches.
 */
package com.oblera.scm.nextgenapp.shops.pager.adapter;

import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.pager.ads.ShopAdsFragment;
import com.oblera.scm.nextgenapp.shops.pager.contact.ShopContactFragment;
import com.oblera.scm.nextgenapp.shops.pager.info.ShopInfoFragment;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObservable;
import com.oblera.scm.nextgenapp.shops.pager.observers.SubscribeBaseFragment;

public class ShopsPagerFactory {

    /**
     * Must equal the number of positions handled in createPageFragment and createPageTitle.
     */
    private static final int SHOPS_PAGER_ADAPTER_SIZE = 3;

    private ShopObservable shopObservable = null;

    public ShopsPagerFactory(ShopObservable shopObservable) {
        this.shopObservable = shopObservable;
    }

    Fragment createPageFragment(int position) {

        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = ShopAdsFragment.newInstance();
                break;
            case 1:
                fragment = ShopInfoFragment.newInstance();
                break;
            case 2:
                fragment = ShopContactFragment.newInstance();
                break;
        }

        // Subscribing at creation ties each page to the same observable without the adapter having
        // to know about it.
        onSubscribeFragment(fragment);

        return fragment;
    }

    Integer createPageTitle(int position) {
        int title = 0;
        switch (position) {
            case 0:
                title = R.string.shops_ad_list;
                break;
            case 1:
                title = R.string.shops_info;
                break;
            case 2:
                title = R.string.shops_contact;
                break;
        }
        return title;
    }

    int getShopsPagerAdapterSize() {
        return SHOPS_PAGER_ADAPTER_SIZE;
    }

    private void onSubscribeFragment(Fragment fragment) {
        try {
            SubscribeBaseFragment.class.cast(fragment).onSubscribe(shopObservable);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}

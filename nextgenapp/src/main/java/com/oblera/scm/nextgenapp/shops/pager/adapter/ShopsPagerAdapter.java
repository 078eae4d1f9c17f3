/*
 * Feeds a view pager by delegating to ShopsPagerFactory for the page count, each page's fragment
 * and each tab title's string resource id, which this adapter turns into text through the stored
 * context.
 */
package com.oblera.scm.nextgenapp.shops.pager.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ShopsPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private ShopsPagerFactory shopsPagerFactory;

    public ShopsPagerAdapter(@NonNull Context context,
                             @NonNull FragmentManager fragmentManager,
                             @NonNull ShopsPagerFactory shopsPagerFactory) {
        super(fragmentManager);
        this.context = context;
        this.shopsPagerFactory = shopsPagerFactory;
    }

    @Override
    public Fragment getItem(int position) {
        return getItemFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItemTitle(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the factory, so getItem and getPageTitle receive positions
        // from 0 to that size minus one.
        return shopsPagerFactory.getShopsPagerAdapterSize();
    }

    private Fragment getItemFragment(int position) {
        return shopsPagerFactory.createPageFragment(position);
    }

    private String getItemTitle(int position) {
        int title = shopsPagerFactory.createPageTitle(position);
        // The factory returns a string resource id rather than text, e.g. position 1 gives
        // R.string.shops_info, which context.getString resolves.
        return context.getString(title);
    }
}

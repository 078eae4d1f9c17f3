/*
 * Maps a pager position to the fragment and the title resource for that page: 0 is active ads, 1
 * pending ads, 2 unpaid ads.
 */
package com.oblera.scm.nextgenapp.account.pager.adapter;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.fragment.MyAdsFragmentView;
import com.oblera.scm.nextgenapp.ui.fragments.MyAdsFragment;

public class MyAdsPagerFactory {
    public static final int ACTIVE_ADS = 0;
    public static final int PENDING_ADS = 1;
    public static final int UNPAID_ADS = 2;
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_UNPAID = "unpaid";

    /**
     * Position 0 uses MyAdsFragment, while positions 1 and 2 share MyAdsFragmentView and differ
     * only in the status passed in; any other position returns null.
     */
    @Nullable Fragment createPageFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case ACTIVE_ADS:
                fragment = MyAdsFragment.newInstance();
                break;
            case PENDING_ADS:
                fragment = MyAdsFragmentView.newInstance(STATUS_PENDING);
                break;
            case UNPAID_ADS:
                fragment = MyAdsFragmentView.newInstance(STATUS_UNPAID);
                break;
        }
        return fragment;
    }

    /**
     * Returns 0 for any position outside 0-2, since title keeps its initial value.
     */
    @StringRes Integer createPageTitle(int position) {
        int title = 0;
        switch (position) {
            case ACTIVE_ADS:
                title = R.string.my_ads_active;
                break;
            case PENDING_ADS:
                title = R.string.my_ads_pending;
                break;
            case UNPAID_ADS:
                title = R.string.my_ads_unpaid;
                break;
        }
        return title;
    }
}

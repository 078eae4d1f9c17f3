/*
 * Supplies the pager's pages and titles by handing each position to a MyAdsPagerFactory, with a
 * tab count the host can change at run time.
 */
package com.oblera.scm.nextgenapp.account.pager.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyAdsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts at two, so the unpaid page at position 2 stays hidden until setNumberOfTabs raises
     * the count.
     */
    public static final int INITIAL_NUMBER_OF_TABS = 2;
    private Context context;
    private int numberOfTabs = INITIAL_NUMBER_OF_TABS;
    private MyAdsPagerFactory myAdsPagerFactory;

    public MyAdsPagerAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager,
            @NonNull MyAdsPagerFactory myAdsPagerFactory) {
        super(fragmentManager);
        this.context = context;
        this.myAdsPagerFactory = myAdsPagerFactory;
    }

    /**
     * The pager asks only for positions below getCount, which keeps requests within the 0-2 range
     * the factory handles.
     */
    @Override public Fragment getItem(int position) {
        return getItemFragment(position);
    }

    @Override public CharSequence getPageTitle(int position) {
        return getItemTitle(position);
    }

    @Override public int getCount() {
        return numberOfTabs;
    }

    private Fragment getItemFragment(int position) {
        return myAdsPagerFactory.createPageFragment(position);
    }

    private String getItemTitle(int position) {
        int title = myAdsPagerFactory.createPageTitle(position);
        // Resolves the factory's string resource id against the stored context.
        return context.getString(title);
    }

    public void setNumberOfTabs(int numberOfTabs) {
        this.numberOfTabs = numberOfTabs;
        // Makes the pager and tab strip re-read getCount; pages already created stay in the
        // fragment manager and are reused.
        notifyDataSetChanged();
    }
}

/*
 * Hosts the user's ad lists as swipeable tabs, starting with two (active and pending) and growing
 * to three when a presenter reports unpaid ads. onPrepareFragment sets up the pager, tab strip and
 * toolbar and then creates the presenter; onResume builds a fresh presenter each time, so the
 * unpaid check runs again. The presenter answers through showUnpaidAds, hideUnpaidTab or onError,
 * and only the first two act, by changing the tab count held by the adapter. Selecting a tab posts
 * a page event on the app message bus.
 */
package com.oblera.scm.nextgenapp.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.pager.adapter.MyAdsPagerAdapter;
import com.oblera.scm.nextgenapp.account.pager.adapter.MyAdsPagerFactory;
import com.oblera.scm.nextgenapp.account.view.ShowUnpaidAdsTabPresenter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

public class MyAdsPagerFragment extends BaseFragment
        implements ShowUnpaidAdsTabPresenter.View, OnSignedInListener {

    /**
     * Status filter given to the presenter; it is the same text as
     * MyAdsPagerFactory.STATUS_UNPAID.
     */
    public static final String STATUS = "unpaid";
    public static final int MY_ADS_TAB = 0;
    /**
     * Tab counts map to adapter positions: 2 gives positions 0 and 1 (active, pending), and 3 adds
     * position 2 (unpaid).
     */
    public static final int TABS_WITHOUT_UNPAID = 2;
    public static final int TABS_WITH_UNPAID = 3;
    /**
     * Keeps one page on each side of the current one alive: with three tabs and tab 0 showing, tab
     * 1 is built but tab 2 is not.
     */
    private static final int PAGER_OFF_SCREEN_PAGE_LIMIT = 1;

    @BindView(R.id.coordinator_my_ads) CoordinatorLayout coordinatorMyAds;
    @BindView(R.id.pager_my_ads) ViewPager pagerMyAds;
    @BindView(R.id.tabs_my_ads) TabLayout tabMyAds;
    @BindView(R.id.toolbar_my_ads) Toolbar toolbar;

    /**
     * Replaced rather than reused on every initPresenter call.
     */
    private ShowUnpaidAdsTabPresenter presenter;
    private MyAdsPagerAdapter myAdsPagerAdapter;

    public static MyAdsPagerFragment newInstance() {
        Bundle args = new Bundle();
        MyAdsPagerFragment fragment = new MyAdsPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutResID() {
        return R.layout.my_ads_pager_fragment;
    }

    @Override protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        initializeViewPager();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // Runs after the pager setup so that myAdsPagerAdapter already exists when the presenter
        // calls showUnpaidAds.
        initPresenter();
    }

    private void initPresenter() {
        // The setters fix the query to the first 15 unpaid ads (offset 0) of the signed-in
        // account, and the view is attached before initialize is called.
        presenter = new ShowUnpaidAdsTabPresenter(
                Injection.provideGetMyAdsUseCase(ApiConfig.getInstance().getApiConfig(true)));
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        presenter.setAccountId(M.getAccountManager().getAccountId());
        presenter.setLimit(15);
        presenter.setOffset(0);
        presenter.setStatus(STATUS);
        presenter.setView(this);
        presenter.initialize();
    }

    @Override public void onResume() {
        super.onResume();
        // Creates a new presenter on each resume, so the unpaid check repeats whenever the screen
        // comes back to the foreground.
        initPresenter();
    }

    private void initializeViewPager() {
        myAdsPagerAdapter = getMyAdsPagerAdapter();
        initViewPager(myAdsPagerAdapter);
    }

    private MyAdsPagerAdapter getMyAdsPagerAdapter() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        return new MyAdsPagerAdapter(getActivity(), getChildFragmentManager(), new MyAdsPagerFactory());
    }

    private void initViewPager(final MyAdsPagerAdapter myAdsPagerAdapter) {
        pagerMyAds.setAdapter(myAdsPagerAdapter);
        pagerMyAds.setOffscreenPageLimit(PAGER_OFF_SCREEN_PAGE_LIMIT);
        initializeTabLayout(pagerMyAds);
    }

    private void initializeTabLayout(ViewPager viewPager) {
        // setupWithViewPager fills the tabs from the adapter's page titles and rebuilds them when
        // the adapter's count changes.
        tabMyAds.setupWithViewPager(viewPager);
        tabMyAds.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Positions come from MyAdsPagerFactory, so tab index and tracking event stay in
                // step; any other position posts nothing.
                switch (tab.getPosition()) {
                    case MyAdsPagerFactory.ACTIVE_ADS:
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_PUBLISHED_ADS).build());
                        break;
                    case MyAdsPagerFactory.PENDING_ADS:
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_ADS_IN_REVIEW).build());
                        break;
                    case MyAdsPagerFactory.UNPAID_ADS:
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_UNPAID_ADS).build());
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Errors are ignored, and the tab count stays as it was.
     */
    @Override public void onError(String error) {
    }

    @Override public void showUnpaidAds() {
        // Takes effect through notifyDataSetChanged in the adapter, which appends the unpaid tab
        // at position 2.
        myAdsPagerAdapter.setNumberOfTabs(TABS_WITH_UNPAID);
    }

    @Override public void hideUnpaidTab() {
        // The guard covers calls that arrive while views or adapter are not set, such as after the
        // views are unbound.
        if (pagerMyAds != null && myAdsPagerAdapter != null) {
            myAdsPagerAdapter.setNumberOfTabs(TABS_WITHOUT_UNPAID);
            // Returns to the first tab so the pager does not stay on the removed unpaid page.
            pagerMyAds.setCurrentItem(MY_ADS_TAB);
        }
    }

    @Override public void onSignedIn() {
    }
}

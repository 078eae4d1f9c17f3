/*
 * Shows ads one per page in a swipeable pager, reading them from a RemoteListManager that the host
 * activity supplies. Each page change posts a next or previous click event and logs a view once
 * per position, and it also writes that position into the activity result so the caller learns
 * where the user stopped. onResume attaches the list listener and adapter and onPause detaches
 * them; while paused the adapter freezes its page count. List updates either rebuild the adapter
 * or just notify it, depending on whether the list grew.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.interfaces.AdContainer;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.AdDetailViewPager;
import com.oblera.scm.nextgenapp.utils.ParallaxPageTransformer;

import java.util.List;

public class AdDetailPagerFragment extends StatefulFragment implements RemoteListManager.OnListChangedListener, onEmptyListListener {
    public static final String TAG = "AdDetailPagerFragment";
    private RemoteListManager remoteAdListManager;
    private AdDetailViewPager mViewPager;
    private AdDetailPagerAdapter mAdapter;
    private ProgressWheel mProgressBar;
    /**
     * The page now on screen, compared in onPageSelected to tell forward from backward swipes.
     */
    private int mIndex = 0;
    /**
     * -1 means no position logged yet; this prevents logging the same page twice in a row.
     */
    private int mlastLoggedIndex = -1;
    /**
     * List size when the adapter was last set or updated; onListUpdated compares against it.
     */
    private int mPreviousSize = -1;

    public static Fragment newInstance(Bundle state) {
        Fragment f = new AdDetailPagerFragment();
        f.setArguments(state);
        return f;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The host activity must implement RemoteListManagerProvider or the cast throws; a null
        // manager is handled in onCreateView.
        remoteAdListManager = ((RemoteListManagerProvider) getActivity()).getRemoteListManager(getState());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_ad_details, container, false);

        // With no list to show, the activity is closed and the bare layout is returned unwired;
        // onResume and onPause also check for null.
        if (remoteAdListManager == null)
            getActivity().finish();
        else {
            mProgressBar = (ProgressWheel) rootView.findViewById(R.id.progressBar);
            mViewPager = (AdDetailViewPager) rootView.findViewById(R.id.viewpager);

            mViewPager.setPageMargin(2);
            mViewPager.setPageMarginDrawable(R.color.black);
            // Keeps one page on each side of the current one alive.
            mViewPager.setOffscreenPageLimit(1);

            ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Compares with the old index before it is overwritten: going from page 2 to 3
                    // posts CLICK_NEXT_AD, 3 to 2 posts CLICK_PREVIOUS_AD, and the same page posts
                    // neither.
                    if (position > mIndex) {
                        M.getMessageBus().post(
                                new EventBuilder().setEventType(EventType.CLICK_NEXT_AD).build());
                    } else if (position < mIndex) {
                        M.getMessageBus().post(
                                new EventBuilder().setEventType(EventType.CLICK_PREVIOUS_AD).build());
                    }
                    mIndex = position;
                    logAdViewed(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

            mViewPager.addOnPageChangeListener(listener);

            ParallaxPageTransformer pageTransformer = new ParallaxPageTransformer()
                    .addViewToParallax(new ParallaxPageTransformer.ParallaxTransformInformation(R.id.media, 2.0f, 2.0f));

            // The parallax effect, moving the media view at factor 2.0, is applied only in
            // portrait.
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mViewPager.setPageTransformer(true, pageTransformer);
            }
            // The pager does not report its first page as selected, so the first ad is logged
            // here, but only when no other page was restored.
            if (mIndex == 0 && remoteAdListManager.getCount() > 0) {
                logAdViewed(0);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (remoteAdListManager != null) {
            remoteAdListManager.setListChangeListener(this);
            // The adapter is kept across pause and resume; start() unfreezes it and refreshes it
            // if the list size changed meanwhile.
            if (mAdapter == null) {
                mAdapter = new AdDetailPagerAdapter(getChildFragmentManager(),
                        remoteAdListManager);
            }
            mAdapter.start();
            mViewPager.setAdapter(mAdapter);
            // Baseline size for the shrink check in onListUpdated.
            mPreviousSize = remoteAdListManager.getCount();
            mViewPager.setCurrentItem(mIndex);
            // The spinner shows only while loading with nothing loaded yet; showLoadedLayout in
            // onListUpdated hides it again.
            if (remoteAdListManager.isLoading() && remoteAdListManager.getCount() == 0)
                showLoadingLayout();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null)
            mAdapter.stop();
        if (remoteAdListManager != null) {
            // Detaches the listener so list changes no longer reach a paused fragment.
            remoteAdListManager.setListChangeListener(null);
        }
    }

    protected void logAdViewed(int position) {
        try {
            // Skips the page logged last and an empty list; swiping 2, 3, 2 logs 3 then 2, but
            // reselecting 2 logs nothing.
            if (mlastLoggedIndex != position && remoteAdListManager.getCount() > 0) {
                Object model = remoteAdListManager.getIndex(position, false).getModel();
                if (model instanceof AdContainer) {
                    final AdContainer adContainer = (AdContainer) model;
                    final Intent intent = getActivity().getIntent();
                    // The "position" extra in the activity result tells the caller which ad was
                    // viewed last.
                    intent.putExtra("position", position);
                    getActivity().setResult(Activity.RESULT_OK, intent);

                    // The PAGE_AD_VIEW event is posted only for ads with a non-empty publicId, yet
                    // the position is still marked as logged below.
                    if (!TextUtils.isEmpty(adContainer.getAd().publicId)) {
                        M.getMessageBus().post(new EventBuilder().setEventType(
                                EventType.PAGE_AD_VIEW)
                                .setAd(adContainer.getAd())
                                .setAdPosition(position)
                                .build());
                    }
                }
                mlastLoggedIndex = position;
            }
        } catch (NullPointerException e) {}
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSaveState(Bundle state) {
        state.putInt("AD_INDEX", mIndex);
        state.putInt("AD_LOGGED_INDEX", mlastLoggedIndex);
    }

    @Override
    public void onLoadState(Bundle state) {
        mIndex = state.getInt("AD_INDEX");
        // Defaults to -1, matching the field's initial value.
        mlastLoggedIndex = state.getInt("AD_LOGGED_INDEX", -1);
        final Intent intent = getActivity().getIntent();
        // Republishes the restored position as the activity result, so the caller still gets it
        // after recreation.
        intent.putExtra("position", mlastLoggedIndex);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Delegate ActivityResult Events to AdDetailFragments at the time
        // the event occurs

        final List<Fragment> listOfActiveFragments = getChildFragmentManager().getFragments();
        // Results arrive at this parent fragment, so they are forwarded only to child pages whose
        // state marks them as waiting for one.
        if (listOfActiveFragments != null) {
            for (Fragment f : listOfActiveFragments) {
                if (f != null && f instanceof AdDetailFragment && ((AdDetailFragment) f).getState() != null
                        && ((AdDetailFragment) f).getState().containsKey("WAITING_FOR_ACTIVITY_RESULT")) {
                    f.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

    }

    @Override
    public void onEmptyList() {
        // An empty list closes the whole activity.
        getActivity().finish();
    }

    @Override
    public void onListIsComplete() {
    }

    @Override
    public void onListIsEmpty() {

    }

    @Override
    public void onListHalted() {

    }

    @Override
    public void onNetworkError(VolleyError error) {
        // Asks the pages to refresh; this is ignored while the adapter is stopped.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListIsLoading() {
    }

    @Override
    public void onListIsRefreshing() {
    }

    @Override
    public void onListUpdated() {
        if (mAdapter != null) {
            // If the list shrank or kept its size, for example 20 then 20 after a refresh, the
            // adapter is replaced, because FragmentStatePagerAdapter keeps existing pages on
            // notify by default; growth such as 20 to 40 only needs a notify.
            if (mPreviousSize >= remoteAdListManager.getCount()) {
                // Clears the old adapter first so the pager drops its pages before the new one is
                // set.
                mViewPager.setAdapter(null);
                mAdapter = new AdDetailPagerAdapter(getChildFragmentManager(),
                        remoteAdListManager);
                mViewPager.setAdapter(mAdapter);

            } else {
                mAdapter.notifyDataSetChanged();
            }
            mPreviousSize = remoteAdListManager.getCount();
            // UI is touched only while attached; a list that is now empty closes the activity.
            if (isAdded()) {
                if (mAdapter.getCount() == 0) {
                    onEmptyList();
                }
                // A replaced adapter resets the pager, so the current page is restored.
                mViewPager.setCurrentItem(mIndex);
                showLoadedLayout();
            }
        }
    }

    private void showLoadingLayout() {
        mProgressBar.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    private void showLoadedLayout() {
        mProgressBar.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);

    }

    /**
     * While stopped, getCount returns the size snapshot taken at stop() and notifications are
     * dropped, so the pager's count does not change behind it while paused. If a list of 20 grows
     * to 40 during a pause, the pager still sees 20 until start(), which then notifies once.
     */
    private class AdDetailPagerAdapter extends FragmentStatePagerAdapter {

        private RemoteListManager mManager;
        private boolean stopped = false;
        private int stoppedCount;

        public AdDetailPagerAdapter(FragmentManager fm, RemoteListManager manager) {
            super(fm);
            mManager = manager;
        }

        @Override
        public Fragment getItem(int index) {
            ListItem item = mManager.getIndex(index, true);
            // The item's model is cast to DataModel; any other model type throws
            // ClassCastException.
            return AdDetailFragment.newInstance((DataModel) item.getModel());
        }

        public void stop() {
            if (!stopped) {
                stopped = true;
                // Only the first stop() takes a snapshot; repeated calls keep the original count.
                stoppedCount = mManager.getCount();
            }
        }

        public void start() {
            if (stopped) {
                stopped = false;
                if (stoppedCount != mManager.getCount()) {
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            if (!stopped) {
                super.notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return stopped ? stoppedCount : mManager.getCount();
        }

        /**
         * Keeps the FragmentManager from restoring the Fragments by dropping the saved Fragment states.
         * AdDetailFragment's state must be managed by AdDetailPagerFragment and not by the FragmentManager
         * This avoids getting stale Fragments after Activity recreation when
         * using FragmentStatePagerAdapter
         * <p>
         * See onActivityResult method in this Fragment for more details
         *
         * @return the saved state without the Fragment states
         */
        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }
}

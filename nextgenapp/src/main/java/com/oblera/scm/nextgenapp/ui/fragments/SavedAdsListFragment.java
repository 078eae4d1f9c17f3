/*
 * Hosts the saved-ads list. Once signed in, it places a child AdListFragment in the list holder
 * under TAG, hands it a RemoteListManager obtained from the host activity and refreshes that
 * manager. The host activity must implement RemoteListManagerProvider, or the casts here throw.
 * The page-view event is posted at most once, and its flag is written in onSaveState and read back
 * in onLoadState.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.ListNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.squareup.otto.Subscribe;

public class SavedAdsListFragment extends StatefulFragment implements OnSignedInListener {
    public static final String TAG = SavedAdsListFragment.class.getSimpleName();

    AdListFragment mAdListFragment;
    RemoteListManager mListManager;
    private boolean mViewEventPosted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_saved_ads_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentManager childFragmentManager = getChildFragmentManager();
        // Picks up a child kept by the child fragment manager across recreation; null until
        // onSignedIn has added one.
        mAdListFragment = (AdListFragment) childFragmentManager.findFragmentByTag(TAG);
        mListManager = ((RemoteListManagerProvider) getActivity()).getRemoteListManager(getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-links the list manager to the child on each resume; the child may still be null if
        // onSignedIn has not run yet.
        if (mListManager != null)
            mListManager.setListChangeListener(mAdListFragment);
    }

    public static Fragment newInstance(){
        return new SavedAdsListFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSaveState(Bundle state) {
        state.putBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, mViewEventPosted);
    }

    @Override
    public void onLoadState(Bundle state) {
        mViewEventPosted = state.getBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, false);
    }


    @Override
    public void onSignedIn() {
        final FragmentManager childFragmentManager = getChildFragmentManager();
        // The existing child is reused when present, so a new one is made only when none is
        // attached.
        mAdListFragment = (AdListFragment) childFragmentManager.findFragmentByTag(TAG);
        if (mAdListFragment == null)
            mAdListFragment = AdListFragment.newInstance(true);

        // get the new list manager signed in the new state
        mListManager = ((RemoteListManagerProvider) getActivity()).getRemoteListManager(getArguments());
        if (mListManager != null) {
            mAdListFragment.setListManager(mListManager);
            mListManager.setListChangeListener(mAdListFragment);
            // Refresh comes after linking, so the reload reaches the current child.
            mListManager.refresh();
        }

        FragmentTransaction transaction = childFragmentManager.beginTransaction().replace(R.id.list_holder, mAdListFragment, TAG);
        // The fade transition is skipped on API 15 only.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        // Remove old fragments from the back stack
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.commit();

        // send view pass event
        if (!mViewEventPosted) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_SAVED_ADS).build());
            mViewEventPosted = true;
        }
    }

    @Subscribe
    public void onNetworkError(ListNetworkErrorMessage message) {

    }
}

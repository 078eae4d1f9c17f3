/*
 * Shows a pull-to-refresh list backed by a remote list manager that the host activity supplies,
 * and keeps its scroll position across pause and resume. Two keys in the state bundle carry the
 * position: SCROLL_REQUESTED_POSITION is a one-shot request that onResume consumes and removes,
 * and AD_INDEX is the first visible row saved in onPause. Taps are mapped past an optional header
 * and show a toast for valid items.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.adapters.ShopListAdapter;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteShopListManager;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.ui.drawable.PlaceholderDrawable;
import com.oblera.scm.nextgenapp.ui.listeners.ViewHolderListener;

/**
 * The host activity must implement RemoteListManagerProvider; the casts in onAttach, onCreate and
 * onClick throw otherwise.
 */
public class ShopListFragment extends GenericListingFragment implements ViewHolderListener {
    private static final String TAG = ShopListFragment.class.getSimpleName();
    private RemoteShopListManager shopListManager;
    /**
     * Starts at 0, so a resume with neither key present scrolls to the top.
     */
    private int scrollPositionRequested;

    public static Fragment newInstance() {
        return new ShopListFragment();
    }

    public static Fragment newInstance(int requestedPosition) {
        final Fragment fragment = new ShopListFragment();
        final Bundle bundle = new Bundle();
        // Stored under the same key that onResume and onLoadState look for.
        bundle.putInt("SCROLL_REQUESTED_POSITION", requestedPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The adapter is built at attach time, so it exists before any view is created.
        setListManager(((RemoteListManagerProvider) getActivity()).getRemoteListManager(getState()));
        final ShopListAdapter shopListAdapter = new ShopListAdapter(getListManager(), getActivity(), this);
        setAdapter(shopListAdapter);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopListManager = (RemoteShopListManager) ((RemoteListManagerProvider) getActivity()).getRemoteListManager(getArguments());
        if (savedInstanceState == null) {
            // Loading starts only on a fresh create, not when the fragment is restored.
            shopListManager.startLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending request wins and is removed, so later resumes fall back to AD_INDEX instead of
        // jumping again.
        if (getState().containsKey("SCROLL_REQUESTED_POSITION")) {
            scrollPositionRequested = getState().getInt("SCROLL_REQUESTED_POSITION");
            getState().remove("SCROLL_REQUESTED_POSITION");
        } else if (getState().containsKey("AD_INDEX")) {
            // Fall back to the position saved when the fragment was paused
            scrollPositionRequested = getState().getInt("AD_INDEX");
        }
        if (scrollPositionRequested >= 0) {
            scrollTo(scrollPositionRequested);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        int positionToSave = 0;
        // The position is read only when the list has a recycler, an adapter and at least one
        // item. The cast assumes a LinearLayoutManager.
        if (getRecyclerView() != null && getRecyclerView().getAdapter() != null && getListManager().getCount() > 0) {
            positionToSave = ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
        }
        // Row 0 and the -1 returned when nothing is visible are not saved, so an earlier AD_INDEX
        // survives. With row 12 on top, 12 is saved.
        if (positionToSave > 0) {
            scrollPositionRequested = positionToSave;
            getState().putInt("AD_INDEX", positionToSave);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mRecyclerView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PlaceholderDrawable.clearImageCache();
    }

    @Override
    public boolean activatePullToRefresh() {
        return true;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void requestScrollTo(int position) {
        // Only records the request; the scroll happens on the next onResume.
        getState().putInt("SCROLL_REQUESTED_POSITION", position);
    }

    @Override
    public void onSaveState(final Bundle outState) {
        // Does not overwrite a value that onPause already saved.
        if (!getState().containsKey("AD_INDEX")) {
            getState().putInt("AD_INDEX", scrollPositionRequested);
        }
    }

    @Override
    public void onLoadState(final Bundle savedState) {
        if (savedState.containsKey("SCROLL_REQUESTED_POSITION")) {
            scrollPositionRequested = savedState.getInt("SCROLL_REQUESTED_POSITION");
            savedState.remove("SCROLL_REQUESTED_POSITION");
        }
    }

    @Override
    public void onClick(View v, int position) {
        // With a header, tap 3 maps to item 2, but tap 0 stays at index 0.
        if (hasCurrentHeader() && position != 0) {
            position--;
        }

        // Out-of-range positions are ignored, and a toast appears only when the item and its model
        // are non-null.
        if (position < getListManager().getCount()) {
            ListItem item = ((RemoteListManagerProvider)getActivity()).getRemoteListManager(getState()).getIndex(position, false);
            if (item != null && item.getModel() != null) {
                Toast.makeText(getActivity(), "Click!", Toast.LENGTH_SHORT).show();
            }

        }
    }
}

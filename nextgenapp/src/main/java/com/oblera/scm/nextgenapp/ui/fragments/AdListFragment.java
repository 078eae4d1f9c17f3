/*
 * Shows a scrolling list of ads from a remote list manager that the host activity supplies for
 * this fragment's state bundle, and keeps the scroll position across pauses. The position travels
 * through the state bundle: requestScrollTo stores SCROLL_REQUESTED_POSITION, onResume takes it
 * (or falls back to AD_INDEX) and scrolls, and onPause writes the first visible row back to
 * AD_INDEX. While resumed the fragment is registered on the message bus, and ad-detail messages
 * save or unsave the ad as a favourite. With no one signed in, the handler opens login instead and
 * onActivityResult finishes the save with the model and index kept from that message.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.DeleteAdListener;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.adapters.AdListAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdDetailsMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.ui.drawable.PlaceholderDrawable;
import com.oblera.scm.nextgenapp.ui.listeners.ViewHolderListener;
import com.oblera.scm.nextgenapp.utils.Favourites;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.squareup.otto.Subscribe;

/**
 * AdListFragment
 * Shows a list of ads.
 */
public class AdListFragment extends ListingFragment implements ViewHolderListener {

    public static final String TAG = AdListFragment.class.getSimpleName();

    /**
     * Request code that lets onActivityResult recognise the return from the login screen started
     * for a save.
     */
    public static final int REQUEST_CODE_SIGN_IN_WALL_SAVE = 1;

    DeleteAdListener mDeleteListener = null;
    /**
     * -1 means no scroll is pending; onResume scrolls only for values of 0 or more.
     */
    private int scrollPositionRequested = -1;
    private boolean fromFavorites;

    /**
     * Kept from the last ad-detail message so that a save waiting on sign-in can be finished in
     * onActivityResult.
     */
    private AdDetailsApiModel adDetailsApiModel;
    private int index;

    /**
     * Creates a new AdListFragment.
     */
    public static AdListFragment newInstance() {
        return new AdListFragment();
    }

    /**
     * The flag is read back in onCreate and passed to the adapter.
     */
    public static AdListFragment newInstance(boolean fromFavorites) {
        AdListFragment fragment = new AdListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_FAVORITES", fromFavorites);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the position under the same key that requestScrollTo and onResume use.
     */
    public static AdListFragment newInstance(int position) {
        AdListFragment fragment = new AdListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SCROLL_REQUESTED_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromFavorites = bundle.getBoolean("FROM_FAVORITES");
        }
        // Throws ClassCastException unless the host activity implements RemoteListManagerProvider;
        // the list manager is chosen by this fragment's state bundle.
        setListManager(((RemoteListManagerProvider) getActivity()).getRemoteListManager(getState()));
        if (getActivity() instanceof DeleteAdListener) {
            mDeleteListener = (DeleteAdListener) getActivity();
        }
        // The gallery variant of the adapter also receives the child fragment manager.
        if (ConfigContainer.getConfig().isGalleryEnabled()) {
            setAdapter(new AdListAdapter(getChildFragmentManager(), getListManager(), getActivity(), mDeleteListener, this, fromFavorites));
        } else {
            setAdapter(new AdListAdapter(getListManager(), getActivity(), mDeleteListener, this, fromFavorites));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so ad-detail messages are handled only
        // while the fragment is resumed.
        M.getMessageBus().register(this);

        ConfigContainer.getConfig().getAdvertisementController().attach();

        boolean positionIncludesBanners = false;
        // A fresh request wins over the saved AD_INDEX and is removed so it is applied once; if
        // neither key exists, the field keeps its earlier value, for example one set by
        // onLoadState.
        if (getState().containsKey("SCROLL_REQUESTED_POSITION")) {
            scrollPositionRequested = getState().getInt("SCROLL_REQUESTED_POSITION");
            getState().remove("SCROLL_REQUESTED_POSITION");
        } else if (getState().containsKey("AD_INDEX")) {
            scrollPositionRequested = getState().getInt("AD_INDEX");
            // AD_INDEX holds a row position that already counts banner rows.
            positionIncludesBanners = true;
        }

        if (scrollPositionRequested >= 0) {
            if (!positionIncludesBanners && ConfigContainer.getConfig().getAdvertisementController().isBannerInListing()) {
                // A position counted in ads alone is shifted by one row per full banner interval:
                // position 25 with a frequency of 10 gives an offset of 2 and scrolls to row 27.
                int ads_offset = scrollPositionRequested / ConfigContainer.getConfig().getAdvertisementController().getListingBannerFrequency();
                scrollTo(scrollPositionRequested + ads_offset);
            } else {
                scrollTo(scrollPositionRequested);
            }

        }

    }

    @Override
    public void onSaveState(final Bundle state) {
        // Writes only when AD_INDEX is absent, so a value already stored by onPause is not
        // overwritten.
        if (!getState().containsKey("AD_INDEX")) {
            getState().putInt("AD_INDEX", scrollPositionRequested);
        }
    }

    @Override
    public void onLoadState(final Bundle state) {
        // Moves a pending request into the field and drops the key; onResume then scrolls to it
        // unless the state bundle holds a newer request or an AD_INDEX.
        if (state.containsKey("SCROLL_REQUESTED_POSITION")) {
            scrollPositionRequested = state.getInt("SCROLL_REQUESTED_POSITION");
            state.remove("SCROLL_REQUESTED_POSITION");
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);

        ConfigContainer.getConfig().getAdvertisementController().detach();

        int currentPosition = 0;

        // With no view, no adapter or an empty list the position stays 0.
        if (getRecyclerView() != null && getRecyclerView().getAdapter() != null && getListManager().getCount() > 0) {
            currentPosition = ((LinearLayoutManager) getRecyclerView().getLayoutManager()).
                    findFirstVisibleItemPosition();
        }

        // 0, and -1 when no row is visible, are not stored, so pausing at the top leaves any
        // earlier AD_INDEX in place.
        if (currentPosition > 0) {
            scrollPositionRequested = currentPosition;
            getState().putInt("AD_INDEX", scrollPositionRequested);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the parent's recycler view reference once the fragment leaves its activity.
        mRecyclerView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the placeholder image cache each time this view is destroyed.
        PlaceholderDrawable.clearImageCache();
    }

    @Override
    public boolean activatePullToRefresh() {
        return true;
    }

    @Override
    public void requestScrollTo(final int position) {
        // Only records the request; the scroll happens on the next onResume.
        getState().putInt("SCROLL_REQUESTED_POSITION", position);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getCurrentAdIndex() {
        // An IllegalStateException from the layout manager is swallowed and the last known
        // position is returned.
        try {
            if (getLayoutManager() != null) {
                scrollPositionRequested = getLayoutManager().findFirstVisibleItemPosition();
            }
        } catch (IllegalStateException e) {
        }
        return scrollPositionRequested;
    }

    @Override
    public void onClick(View view, int position) {
        // A header row shifts adapter positions by one: with a header, a click on row 3 reads list
        // item 2, while row 0 stays 0.
        if (hasCurrentHeader() && position != 0) {
            position = position - 1;
        }
        if (position < getListManager().getCount()) {
            // An entry that is null or has no model counts as deleted and is reported to the
            // delete listener, if the activity provides one.
            ListItem item = ((RemoteListManagerProvider) getActivity()).getRemoteListManager(getState()).getIndex(position, false);
            if (item == null || item.getModel() == null) {
                if (mDeleteListener != null) {
                    mDeleteListener.onAdDeleted(position);
                }
            } else {
                // The host activity must also implement AdDetailIntentProvider; the pager is
                // started for a result under REQUEST_CODE_AD_VIEWED.
                Intent intent = IntentsCreator.createAdPagerIntent((AdDetailIntentProvider) getActivity(), position, false);
                getActivity().startActivityForResult(intent, ListOfAdsFragment.REQUEST_CODE_AD_VIEWED);
            }
        }
    }

    @Subscribe
    public void onAdDetailMessageReceived(final AdDetailsMessage adDetailsMessage) {
        // Stored before the sign-in check so that the save deferred behind login still has its
        // model and index.
        adDetailsApiModel = adDetailsMessage.getAdDetailsApiModel();
        index = adDetailsMessage.getIndex();

        if (M.getAccountManager().isSignedIn()) {
            if (adDetailsMessage.isAction()){
                // Ads pending review or inactive cannot be saved, and an error snackbar is shown
                // instead.
                if (!adDetailsApiModel.ad.isPendingReview() && !adDetailsApiModel.ad.isInactive()) {
                    Favourites.saveAd(adDetailsApiModel, getActivity(), false, getAdapter(), index);
                }else {
                    Snacks.show(getActivity(), R.string.message_error_cannot_save, 1);
                }
            } else{
                Favourites.unsaveAd(adDetailsApiModel, getActivity(), getFragmentManager(), false, getAdapter(), index);
            }
        } else {
            // Records this fragment's id under WAITING_FOR_ACTIVITY_RESULT before login is
            // started.
            getState().putInt("WAITING_FOR_ACTIVITY_RESULT", getId());
            Intent intent = LoginActivity.newIntent(getActivity());
            startActivityForResult(intent, REQUEST_CODE_SIGN_IN_WALL_SAVE);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN_WALL_SAVE:
                // Any result other than cancelled counts as a successful sign-in and saves the ad
                // kept from the last message.
                boolean can_contact = getActivity().RESULT_CANCELED != resultCode;
                if (can_contact) {
                    Favourites.saveAd(adDetailsApiModel, getActivity(), false,
                            getAdapter(), index);
                }
                break;
            default:
                //unexpected
        }
    }
}

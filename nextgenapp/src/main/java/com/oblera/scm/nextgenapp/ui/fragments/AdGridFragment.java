/*
 * Shows the listing as a grid of ads from the activity's RemoteListManager and remembers the
 * scroll position as an ad index in the fragment state, restoring it on resume. Tapping a card
 * opens the ad pager for a result. While resumed the fragment listens on the message bus for heart
 * messages: when signed in it saves or unsaves the ad, otherwise it sends the user to login and
 * saves once a non-cancelled result returns. The banner advertisement controller is attached on
 * resume and detached on pause when it is configured for the grid.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.adapters.AdGridAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdDetailsMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.ui.drawable.PlaceholderDrawable;
import com.oblera.scm.nextgenapp.ui.views.AdGridItemView;
import com.oblera.scm.nextgenapp.utils.Favourites;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.squareup.otto.Subscribe;

public class AdGridFragment extends ListingFragment implements View.OnClickListener {
    public static final int REQUEST_CODE_SIGN_IN_WALL_SAVE = 1;
    private static final String TAG = AdGridFragment.class.getSimpleName();
    /**
     * An ad index, not a grid row; -1 means none requested.
     */
    private int scrollPositionRequested = -1;
    /**
     * This field and index hold the last heart message so the save can finish after login.
     */
    private AdDetailsApiModel adDetailsApiModel;
    private int index;

    public static AdGridFragment newInstance() {
        return new AdGridFragment();
    }

    public static AdGridFragment newInstance(int position) {
        AdGridFragment fragment = new AdGridFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SCROLL_REQUESTED_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The list manager and adapter are set on attach, before any views exist; the gallery
        // setting chooses the adapter constructor that takes the child fragment manager.
        setListManager(((RemoteListManagerProvider) getActivity()).getRemoteListManager(getState()));
        if (ConfigContainer.getConfig().isGalleryEnabled()) {
            setAdapter(new AdGridAdapter(getChildFragmentManager(), getListManager(), activity, this));
        } else {
            setAdapter(new AdGridAdapter(getListManager(), activity, this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        M.getMessageBus().register(this);
        if (ConfigContainer.getConfig().getAdvertisementController().isBannerInGrid()) {
            ConfigContainer.getConfig().getAdvertisementController().attach();
        }
        // A one-shot scroll request wins and is removed so it applies only once; otherwise the
        // index saved in onPause is used. The ad index is converted to a grid row before
        // scrolling.
        if (getState().containsKey("SCROLL_REQUESTED_POSITION")) {
            scrollPositionRequested = getState().getInt("SCROLL_REQUESTED_POSITION");
            getState().remove("SCROLL_REQUESTED_POSITION");
        } else if (getState().containsKey("AD_INDEX")) {
            scrollPositionRequested = getState().getInt("AD_INDEX");
        }
        if (scrollPositionRequested >= 0) {
            scrollTo(((AdGridAdapter) getAdapter()).getRowFromAdIndex(scrollPositionRequested));
        }
    }

    @Override
    public void onSaveState(Bundle state) {
        // Writes into the fragment's own state, not the bundle passed in, and only if onPause has
        // not already stored a position.
        if (!getState().containsKey("AD_INDEX")) {
            getState().putInt("AD_INDEX", scrollPositionRequested);
        }
    }

    @Override
    public void onLoadState(Bundle state) {
        // Removes the one-shot key once it has been read into the field.
        if (state.containsKey("SCROLL_REQUESTED_POSITION")) {
            scrollPositionRequested = state.getInt("SCROLL_REQUESTED_POSITION");
            state.remove("SCROLL_REQUESTED_POSITION");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
        if (ConfigContainer.getConfig().getAdvertisementController().isBannerInGrid()) {
            ConfigContainer.getConfig().getAdvertisementController().detach();
        }
        int currentPosition = 0;
        // The position stays 0 when there is no view, no adapter or an empty list.
        if (getRecyclerView() != null && getRecyclerView().getAdapter() != null && getListManager().getCount() > 0) {
            currentPosition = ((AdGridAdapter) getAdapter()).getFirstAdIndexFromRow(getLayoutManager()
                    .findFirstVisibleItemPosition());
        }
        // Only a positive index is stored, so a grid scrolled to the top, index 0, leaves any
        // earlier AD_INDEX unchanged.
        if (currentPosition > 0) {
            scrollPositionRequested = currentPosition;
            getState().putInt("AD_INDEX", scrollPositionRequested);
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
    public void requestScrollTo(int position) {
        // Only stored here; the scroll happens on the next onResume.
        getState().putInt("SCROLL_REQUESTED_POSITION", position);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public boolean activatePullToRefresh() {
        return true;
    }

    @Override
    public int getCurrentAdIndex() {
        // Refreshes the position from the first visible row; if that throws IllegalStateException,
        // the last known value is returned.
        try {
            scrollPositionRequested = ((AdGridAdapter) getAdapter()).getFirstAdIndexFromRow(
                    getLayoutManager().findFirstVisibleItemPosition());
        } catch (IllegalStateException e) {
            //swallow
        }
        return scrollPositionRequested;
    }

    @Override
    public void onClick(View v) {
        AdGridItemView view = (AdGridItemView) v;
        // Starts the pager from the activity, so the activity, not this fragment, receives the
        // result under REQUEST_CODE_AD_VIEWED.
        Intent intent = IntentsCreator.createAdPagerIntent(
                (AdDetailIntentProvider) getActivity(), view.getItem().getIndex(), false);
        getActivity().startActivityForResult(intent, ListOfAdsFragment.REQUEST_CODE_AD_VIEWED);
    }

    @Subscribe
    public void onAdDetailMessageReceived(final AdDetailsMessage adDetailsMessage) {
        this.adDetailsApiModel = adDetailsMessage.getAdDetailsApiModel();
        this.index = adDetailsMessage.getIndex();

        //User has clicked the heart, do we know whether he is signed in or not?
        if (M.getAccountManager().isSignedIn()) {
            //We know that he is signed in
            if (adDetailsMessage.isAction()) {
                // Ads pending review or inactive cannot be saved; a snackbar says so.
                if (!adDetailsApiModel.ad.isPendingReview() && !adDetailsApiModel.ad.isInactive()) {
                    //Save ad in favourites
                    Favourites.saveAd(adDetailsApiModel, getActivity(), false, getAdapter(), index);
                } else {
                    Snacks.show(getActivity(), R.string.message_error_cannot_save, 1);
                }
            } else {
                Favourites.unsaveAd(adDetailsApiModel, getActivity(), getFragmentManager(), false, getAdapter(), index);
            }
        } else {
            // Marks the fragment as waiting, using the same key AdDetailPagerFragment checks on
            // its child pages before forwarding results.
            getState().putInt("WAITING_FOR_ACTIVITY_RESULT", getId());

            //User is not signed in, ask him to sign in first
            Intent intent = LoginActivity.newIntent(getActivity());
            // Started from the fragment so the result comes back to onActivityResult below.
            startActivityForResult(intent, REQUEST_CODE_SIGN_IN_WALL_SAVE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN_WALL_SAVE:
                getActivity();
                // Any result other than cancelled counts as a successful sign-in and saves the ad
                // kept from the last message.
                if (resultCode != Activity.RESULT_CANCELED) {
                    //User is now logged in and wants to save an ad
                    Favourites.saveAd(adDetailsApiModel, getActivity(), false, getAdapter(), index);
                }
                break;
        }
    }
}

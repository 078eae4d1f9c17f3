/*
 * Runs ad searches against the listing endpoint using the query built by a
 * SearchParametersContainer, paging by the server's next-page token with a fixed limit. Each
 * response also has side effects: proximity slices, ad counters and the page number are written
 * back into the search parameters, and the listing banner is set and, when enabled, preloaded. The
 * response's config etag is passed on, and a message with the new ads is posted on the bus. One
 * randomly chosen pole ad, and on the first page a gallery item, are put at the top of the list.
 * Replacing the search parameters clears the list and starts again from the first page.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import android.util.Log;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.MainApplication;
import com.oblera.scm.nextgenapp.backend.bus.messages.RemoteAdsResponseMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.SearchResultApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;
import com.oblera.scm.nextgenapp.models.submodels.ProximitySlice;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

/**
 * This class is in charge of calls to {@link ApiEndpoint#LIST_ADS}.
 */
public class RemoteAdListManager extends AbstractRemoteListManager<AdDetailsApiModel, SearchResultApiModel> {

    private static final String TAG = "RemoteAdListManager";

    private static final ApiEndpoint ENDPOINT = ApiEndpoint.LIST_ADS;

    private static final String PARAM_O = "o";
    private static final String PARAM_LIM = "lim";
    private static final String PARAM_HAS_GALLERY = "has_gallery";

    private static final String GALLERY_TRUE = "1";

    /**
     * Pole ads of the latest response; one of them is placed first in the list.
     */
    public List<AdDetailsApiModel> poleAds;

    /**
     * Token of the request in flight; null marks a first-page request for the page-number logic in
     * extractItems.
     */
    private String mNextPage = null;

    private SearchParametersContainer mSearchParameters;

    /**
     * Accumulated across pages while sorting by proximity.
     */
    private List<ProximitySlice> mProximitySlices;

    private int mPageSize = 0;

    public RemoteAdListManager(TrafficManager trafficManager, int pageSize) {
        super(trafficManager);
        mProximitySlices = new ArrayList<>(0);
        mSearchParameters = new SearchParametersContainer(
                ConfigContainer.getConfig().getDefaultFilters());
        mPageSize = pageSize;
        // mState already starts halted, so this call announces nothing.
        setState(STATE_HALTED);
    }

    public RemoteAdListManager(TrafficManager trafficManager) {
        // Uses the configured regular page size.
        this(trafficManager, ConfigContainer.getConfig().getRegularListPageSize());
    }

    @Override
    public void requestNextPage(TrafficManager trafficManager, String nextPage,
            OnNetworkResponseListener<SearchResultApiModel> listener) {

        if (mSearchParameters == null) {
            Log.e(TAG, "The search parameters are not set");
        } else {
            mNextPage = nextPage;
            TreeMap<String, List<String>> params = mSearchParameters.getQueryStringMap();
            // The offset parameter is sent only for later pages; lim is always sent, and
            // has_gallery only when the gallery is enabled.
            if (nextPage != null) {
                params.put(PARAM_O, Utils.value(nextPage));
            }
            params.put(PARAM_LIM, Utils.value(String.valueOf(mPageSize)));
            if (ConfigContainer.getConfig().isGalleryEnabled()) {
                params.put(PARAM_HAS_GALLERY, Utils.value(GALLERY_TRUE));
            }

            trafficManager.doRequest(
                    new APIRequest.Builder()
                            .requestId(TAG)
                            .endpoint(ENDPOINT)
                            .parameters(params)
                            .cancelSameRequests(false)
                            .listener(listener)
                            .build()
            );
        }
    }

    @Override
    protected List<AdDetailsApiModel> extractItems(SearchResultApiModel response) {

        // Slices build up across pages only under proximity sort; any other sort discards the
        // earlier ones.
        if (response != null && response.proximitySlices != null) {
            // If we are in proximity mode, add slices to previous received ones
            if (getSearchParameters().getFilterParameters().containsKey("sort")
                    && getSearchParameters().getFilterParameters().
                    get("sort").getValue().equals("proximity")) {
                mProximitySlices.addAll(response.proximitySlices);
            } else {
                mProximitySlices.clear();
            }
        }

        // -1 marks a counter that the response did not include.
        int newAds = -1;
        int allAds = -1;
        if (response.counters != null) {
            if (response.counters.containsKey(SearchResultApiModel.NEW_COUNTER)) {
                newAds = response.counters.get(SearchResultApiModel.NEW_COUNTER);
            }
            if (response.counters.containsKey(SearchResultApiModel.ALL_COUNTER)) {
                allAds = response.counters.get(SearchResultApiModel.ALL_COUNTER);
            }
        }
        mSearchParameters.getCounters().setValues(allAds, newAds);

        // Set banner parameter
        ConfigContainer.getConfig().getAdvertisementController()
                .setListingBanner(response.advertisement);
        Log.d("Advertisement: ", (response.advertisement) ? "ON" : "OFF");

        if (response.advertisement) {
            RemoteAdListManager alm = M.getMainAdListManager();
            ConfigContainer.getConfig().getAdvertisementController().preloadBanner(
                    MainApplication.getContext(),
                    alm.getSearchParameters().getCategory(),
                    alm.getSearchParameters().getRegion()
            );
        }

        // Page number: 0 when the search has no results, 1 for a first-page response, otherwise
        // one more than before, e.g. the third page moves it from 2 to 3.
        if (allAds == 0) {
            mSearchParameters.setPageNumber(0);
        } else if (mNextPage == null) {
            mSearchParameters.setPageNumber(1);
        } else {
            mSearchParameters.setPageNumber(mSearchParameters.getPageNumber() + 1);
        }

        M.getConfigManager().updateEtag(response.getNormalizedConfigEtag());

        // The count posted already includes this page: 20 loaded plus 20 received gives 40. On
        // refresh the base listener has already emptied the list.
        M.getMessageBus()
                .post(new RemoteAdsResponseMessage(getCount() + response.ads.size(),
                        getSearchParameters(), response.ads));

        // Checked before the pole ad is inserted, so the gallery test below sees whether this is
        // the first page.
        boolean listWasEmpty = mList.size() == 0;
        poleAds = response.poleads;
        if (poleAds != null && !poleAds.isEmpty()) {
            // One pole ad is chosen at random, flagged, and put straight into the list at position
            // 0, ahead of this page's ads, which the base listener appends afterwards.
            Random random = new Random();
            int position = random.nextInt(poleAds.size());
            AdDetailsApiModel randomPoleAd = poleAds.get(position);
            randomPoleAd.setPoleAd(true);
            mList.add(0, randomPoleAd);
        }

        if (ConfigContainer.getConfig().isGalleryEnabled() && response.gallery != null
                && !response.gallery.isEmpty() && response.gallery.size() > 0) {
            // Only on the first page: the first gallery ad carries the whole gallery list and the
            // gallery flag, and then heads the returned page.
            if(listWasEmpty){
                AdDetailsApiModel gallery = response.gallery.get(0);
                gallery.setGallery(response.gallery);
                gallery.setGallery(true);
                response.ads.add(0,gallery);
            }
        }

        return response.ads;
    }

    @Override
    public void clear() {
        // Pole ads are dropped before the base clear starts the first-page fetch.
        if (poleAds != null) {
            poleAds.clear();
        }
        super.clear();
    }

    @Override
    protected void cancelRequest(TrafficManager trafficManager) {
        trafficManager.cancelRequest(ENDPOINT, TAG);
    }

    @Override
    protected String extractNextPage(SearchResultApiModel responseModel) {
        // A null token from the server marks the last page and moves the list to done.
        return responseModel.nextPage;
    }

    @Override
    protected boolean shouldTriggerPrefetchAtIndex(int index) {
        // Example: threshold 10, 40 items and index 31 give 41 > 40, so reading item 31 fetches
        // the next page.
        return mList.size() <
                ConfigContainer.getConfig().getRegularListPrefetchThreshold() + index;
    }

    @Override
    public List<? extends ListGroup> getListGroups() {
        return new ArrayList<>();
    }

    @Override
    public int getTotalCount() {
        // Comes from the counters stored by extractItems, not from the number of ads loaded.
        return mSearchParameters.getCounters().getTotalAds();
    }

    public SearchParametersContainer getSearchParameters() {
        return mSearchParameters;
    }

    public void setSearchParameters(SearchParametersContainer searchParameters) {
        // Replacing the parameters discards the loaded ads and fetches the first page of the new
        // search.
        mSearchParameters = searchParameters;
        clear();
    }

    /**
     * Linear search by cleaned ad id over the loaded items, pole and gallery entries included;
     * returns -1 when none matches.
     */
    public int indexOf(String ad_id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getAd().getCleanId().equals(ad_id)) {
                return i;
            }
        }
        return -1;
    }



}

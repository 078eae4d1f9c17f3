/*
 * Fetches result counters for each saved search, one search per request, and stores them on the
 * SavedSearchesList entries. The next search to fetch is the first one whose counters are not
 * updated. Its query-string map, plus lim and an optional has_gallery, goes to the list-ads
 * endpoint. extractItems reads the new and all counts into a CountersModel on the entry at
 * mCurrentSearchIndex. getIndex builds items straight from that list instead of from loaded items.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.SavedSearchesList;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.SearchResultApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;
import com.oblera.scm.nextgenapp.models.internal.CountersModel;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.List;
import java.util.TreeMap;

public class SavedSearchesManager extends
        AbstractRemoteListManager<CountersModel, SearchResultApiModel> {
    private static final String TAG = "SavedSearchesManager";
    private static final ApiEndpoint ENDPOINT = ApiEndpoint.LIST_ADS;

    private static final String PARAM_LIM = "lim";
    private static final String LIM_FALSE = "0";
    private static final String PARAM_HAS_GALLERY = "has_gallery";
    private static final String GALLERY_TRUE = "1";

    /**
     * Index of the search whose request is in flight; extractItems writes counters to it, so it
     * must still point at that search when the response arrives.
     */
    private int mCurrentSearchIndex;
    private SavedSearchesList mSavedSearchesList;

    public SavedSearchesManager(TrafficManager manager,
                                SavedSearchesList savedSearchesList) {
        super(manager);

        mSavedSearchesList = savedSearchesList;
    }

    @Override
    protected void requestNextPage(TrafficManager manager, String nextPage,
                                   OnNetworkResponseListener<SearchResultApiModel> onResponseListener) {

        // A page token is a search index as a decimal string, as produced by extractNextPage.
        if (nextPage != null) {
            mCurrentSearchIndex = Integer.parseInt(nextPage);
        } else {
            mCurrentSearchIndex = getNextIndex();
        }

        // -1 means no search is left to update; this is reported as an error response with a null
        // error and no request is made.
        if (mCurrentSearchIndex != -1) {
            TreeMap<String, List<String>> params = mSavedSearchesList
                    .get(mCurrentSearchIndex).getQueryStringMap();

            params.put(PARAM_LIM, Utils.value(LIM_FALSE));

            if (ConfigContainer.getConfig().isGalleryEnabled()) {
                params.put(PARAM_HAS_GALLERY, Utils.value(GALLERY_TRUE));
            }

            manager.doRequest(new APIRequest.Builder()
                    .requestId(TAG)
                    .endpoint(ENDPOINT)
                    .parameters(params)
                    .cancelSameRequests(false)
                    .listener(onResponseListener)
                    .build());
        } else {
            onResponseListener.onErrorResponse(null);
        }
    }

    @Override
    protected List<CountersModel> extractItems(SearchResultApiModel response) {

        // Missing keys keep their defaults: 0 new, and -1 total, which marks the total as absent.
        int newCounter = 0;
        int allCounter = -1;

        if (response.counters.containsKey(SearchResultApiModel.NEW_COUNTER)) {
            newCounter = response.counters.get(SearchResultApiModel.NEW_COUNTER).intValue();
        }

        if (response.counters.containsKey(SearchResultApiModel.ALL_COUNTER)) {
            allCounter = response.counters.get(SearchResultApiModel.ALL_COUNTER).intValue();
        }

        CountersModel counters = new CountersModel();
        counters.setValues(allCounter, newCounter);
        mSavedSearchesList.get(mCurrentSearchIndex).setCounters(counters);

        // The result is a single-element list holding the counters just stored.
        return Utils.value(counters);
    }

    @Override
    protected void cancelRequest(TrafficManager manager) {
        manager.cancelRequest(ENDPOINT, TAG);
    }

    @Override
    protected String extractNextPage(SearchResultApiModel response) {
        // Scans again from index 0, so the token names the same search again unless the counters
        // just stored make that entry report isUpdated.
        int index = getNextIndex();
        return index != -1 ? String.valueOf(index) : null;
    }

    @Override
    public ListItem<CountersModel> getIndex(int index, boolean triggerPrefetch) {

        // Prefetches only while the state is loading and the entry at index still lacks updated
        // counters.
        if (mState == STATE_LOADING && triggerPrefetch && shouldTriggerPrefetchAtIndex(index)) {
            fetchNextPage();
        }

        ListItem<CountersModel> listItem = null;

        // A fresh item is built on each call from the entry's counters; the result is null when
        // there is no entry.
        if (mSavedSearchesList != null && mSavedSearchesList.get(index) != null) {
            listItem = new ListItem<>();

            listItem.setModel(mSavedSearchesList.get(index).getCounters());
        }

        return listItem;
    }

    @Override
    public List<? extends ListGroup> getListGroups() {
        return null;
    }

    @Override
    public int getTotalCount() {
        return mSavedSearchesList.size();
    }

    @Override
    protected boolean shouldTriggerPrefetchAtIndex(int index) {
        return mSavedSearchesList != null && mSavedSearchesList.get(index) != null &&
                !mSavedSearchesList.get(index).getCounters().isUpdated();
    }

    /**
     * Linear scan for the first entry whose counters are not updated; -1 when every entry is
     * updated or the list is null.
     */
    protected int getNextIndex() {
        int nextIndex = -1;
        if (mSavedSearchesList != null) {
            for (int i = 0; i < mSavedSearchesList.size(); i++) {
                if (!mSavedSearchesList.get(i).getCounters().isUpdated()) {
                    nextIndex = i;
                    break;
                }
            }
        }
        return nextIndex;
    }
}

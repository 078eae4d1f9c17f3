/*
 * Keeps the signed-in user's saved ads as an ordered list of clean ad ids, stored through the
 * account manager's preferences, next to a list of loaded ad detail models in the same order. add,
 * remove and removeAll change both lists inside run, which checks sign-in, saves the id list, and
 * then either refreshes the models or marks the load done before notifying listeners. Models are
 * fetched one page of ids at a time from the list-ads endpoint. mCurrentPage selects which window
 * of ids is sent and culled, and extractNextPage moves it forward. cullModels adds deleted
 * placeholders for ids that the server no longer returns.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.SearchResultApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SavedAdsManager
        extends AbstractRemoteListManager<AdDetailsApiModel, SearchResultApiModel> {

    /**
     * TAG is also the request id, so cancelRequest cancels only this manager's calls on the shared
     * endpoint.
     */
    private static final String TAG = "SavedAdsManager";
    private static final ApiEndpoint ENDPOINT = ApiEndpoint.LIST_ADS;

    private static final String PARAM_ID = "id";
    private static final String PARAM_LIM = "lim";

    private static final String PARAM_HAS_GALLERY = "has_gallery";
    private static final String GALLERY_TRUE = "1";

    /**
     * Supplies the sign-in check that gates every edit, and the preferences that hold the id list.
     */
    private AccountManager mAccountManager;
    // Full list of saved ads
    private List<String> mIdList;
    /**
     * Zero-based page into mIdList; page n covers indices n*mPageSize up to (n+1)*mPageSize-1.
     */
    private int mCurrentPage = 0;
    /**
     * Read from config once, at construction.
     */
    private int mPageSize = ConfigContainer.getConfig().getSavedAdsPageSize();

    /**
     * Loads the stored ids right away, so isSaved and getTotalCount answer correctly before any
     * fetch.
     */
    public SavedAdsManager(TrafficManager manager, AccountManager accountManager) {
        super(manager);
        mAccountManager = accountManager;
        mIdList = new ArrayList<>();
        loadList();
    }

    public RemoteListManager.OnListChangedListener getListChangeListener() {
        return mListListener;
    }

    public void add(final AdDetailsApiModel adDetailModel, boolean fetchModels, final OperationListener
            listener) {
        run(new Runnable() {
            @Override
            public void run() {
                // A duplicate leaves both lists unchanged, but it still goes through run, so it is
                // saved and reported as a success.
                if (!getIdList().contains(adDetailModel.ad.getCleanId())) {

                    // We always add at the beginning of the list
                    getIdList().add(0, adDetailModel.ad.getCleanId());
                    // The model is inserted at index 0 as well, which keeps model positions
                    // aligned with id positions.
                    getList().add(0, adDetailModel);
                }
            }
        }, fetchModels, listener);
    }

    public void remove(final String adId, boolean fetchModels, final OperationListener listener) {
        run(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list holds clean ids, because add stores getCleanId, so the argument is
                    // normalised before lookup.
                    String id = Utils.getAdCleanId(adId);
                    List<String> idList = getIdList();
                    int index = idList.indexOf(id);
                    // Only some pages may be loaded, so the model list can be shorter than the id
                    // list; the model is dropped only if its index falls inside it. Example: with
                    // 25 ids and 10 models, removing the id at index 15 drops only the id.
                    if (index < getList().size()) {
                        getList().remove(index);
                    }
                    // remove(Object) drops the first equal entry.
                    idList.remove(id);
                } catch (Exception e) {
                    // Failures go to the crash log with the message, the raw id and the list; they
                    // are caught here, so run still saves the list and reports success.
                    StringBuilder builder = new StringBuilder();
                    builder.append(e.getMessage()).append(" ## ");
                    builder.append("adID: ").append(adId).append(" ## ");
                    builder.append(getIdList().toArray().toString()).append(" ## ");
                    builder.append(e.getStackTrace()).append(" ## ");
                    CrashReport.log(0, TAG, builder.toString());
                }
            }
        }, fetchModels, listener);
    }

    public void removeAll(boolean fetchModels, final OperationListener listener) {
        run(new Runnable() {
            @Override
            public void run() {
                List<String> idList = getIdList();
                if (idList != null) {
                    getList().clear();
                    idList.clear();
                }
            }
        }, fetchModels, listener);
    }

    /**
     * Shared path for every edit. Sets the loading state, applies op and saves the list only when
     * signed in. When signed out, the lists stay untouched, the state becomes STATE_ERROR and
     * onError is called. On success, fetchModels true hands the state to refresh(), otherwise it
     * ends as STATE_DONE, and then both listeners are told.
     */
    private void run(Runnable op, boolean fetchModels, OperationListener listener) {
        setState(STATE_LOADING);
        boolean success = true;
        if (mAccountManager.isSignedIn()) {
            List<String> idList = getIdList();
            if (idList == null) {
                // populate id list if missing
                loadList();
            }

            op.run();

            if (idList != null) {
                saveList();
            }
        } else {
            success = false;
        }

        if (success) {
            if (fetchModels) {
                refresh();
            } else {
                setState(STATE_DONE);
            }
            if (listener != null) {
                listener.onSuccess();
            }
            if (mListListener != null) {
                mListListener.onListUpdated();
            }
        } else {
            setState(STATE_ERROR);
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public List<AdDetailsApiModel> getAdList() {
        return getList();
    }

    /**
     * A match needs the id in clean form, as add stores it.
     */
    public boolean isSaved(String adId) {
        return getIdList() != null && getIdList().contains(adId);
    }

    /**
     * Replaces the ids in memory with the stored ones; a null result from preferences leaves the
     * list empty.
     */
    private void loadList() {
        getIdList().clear();
        List<String> adList = mAccountManager.getPreferences().loadSavedAds();

        if (adList != null) {
            getIdList().addAll(adList);
        }
    }

    /**
     * Writes back the whole id list, in order, after each edit.
     */
    private void saveList() {
        mAccountManager.getPreferences().saveSavedAds(getIdList());
    }

    @Override
    protected void requestNextPage(TrafficManager manager, String nextPage, OnNetworkResponseListener<SearchResultApiModel> onResponseListener) {

        // With no saved ids, it answers null at once and makes no network call.
        if (mIdList.isEmpty()) {
            onResponseListener.onResponse(null);
        } else {

            // A null page token means a fresh load, so the window restarts at page 0.
            if (nextPage == null) {
                mCurrentPage = 0;
            }

            TreeMap<String, List<String>> params = new TreeMap<>();
            // Only the current page's ids are sent, while lim carries the total count. Example: 25
            // ids with a page size of 10 send 10 ids and lim "25".
            params.put(PARAM_ID, getIdsForCurrentPage());
            params.put(PARAM_LIM, Utils.value(mIdList != null ? String.valueOf
                    (mIdList.size()) : null));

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
        }
    }

    /**
     * The last page is cut at the end of the list. Example: page 2 of 25 ids with size 10 yields
     * indices 20 to 24.
     */
    List<String> getIdsForCurrentPage() {
        List<String> ids = new ArrayList<>();
        for (int i = mCurrentPage * mPageSize; i < ((mCurrentPage + 1) * mPageSize) && i < mIdList
                .size(); i++) {
            ids.add(mIdList.get(i));
        }
        return ids;
    }

    @Override
    protected List<AdDetailsApiModel> extractItems(SearchResultApiModel response) {
        return cullModels(response);
    }

    @Override
    protected void cancelRequest(TrafficManager manager) {
        manager.cancelRequest(ENDPOINT, TAG);
    }

    @Override
    protected String extractNextPage(SearchResultApiModel response) {

        // Advances the window, then returns the new page as a string, or null once its start
        // passes the end. Example: 25 ids, size 10: "1", "2", then 30 > 25 gives null.
        mCurrentPage++;

        return mCurrentPage*mPageSize > mIdList.size() ? null : String.valueOf
                (mCurrentPage);
    }

    @Override
    protected boolean shouldTriggerPrefetchAtIndex(int index) {
        // Prefetches once the loaded count is below index plus threshold. Example: 20 loaded,
        // threshold 5, index 16 gives 20 < 21, so true.
        return mList.size() < index + ConfigContainer.getConfig()
                .getRegularListPrefetchThreshold();
    }

    @Override
    public List<ListGroup> getListGroups() {
        return null;
    }

    @Override
    public int getTotalCount() {
        // Counts every saved id, not only the loaded models.
        return mIdList.size();
    }

    public List<String> getIdList() {
        return mIdList;
    }

    /**
     * Swaps the reference; the new list is only written to preferences when the next edit runs
     * saveList.
     */
    public void setIdList(List<String> idList) {
        mIdList = idList;
    }

    /**
     * We don't know if there's a model related to each ID on the list,
     * so we iterate through each id in both the current page and the
     * response, finding deleted ads.
     * Ids without a model in the response are kept in SavedAds order
     * as models marked as deleted.
     */
    private List<AdDetailsApiModel> cullModels(SearchResultApiModel response) {

        List<AdDetailsApiModel> retList = new ArrayList<>(mIdList.size());

        // Walks the same window as getIdsForCurrentPage using mCurrentPage as it stands when
        // called, so the result follows saved order for that page. Each id is matched by a linear
        // scan of response.ads.
        for (int i = mCurrentPage * mPageSize; i < ((mCurrentPage + 1) * mPageSize) && i < mIdList.size
                (); i++) {
            String id = mIdList.get(i);
            AdDetailsApiModel adModel = null;

            for (AdDetailsApiModel model : response.ads) {
                if (model.ad.getCleanId().equals(id)) {
                    adModel = model;
                    break;
                }
            }

            if (adModel == null) {
                //Should only happen if an ad is deleted
                adModel = new AdDetailsApiModel();
                adModel.ad = new Ad();
                adModel.ad.deleted = true;
                adModel.ad.publicId = id;
            }
            retList.add(adModel);
        }

        return retList;
    }

    /**
     * Searches only the loaded models, by clean id; returns -1 if the ad is not loaded yet or is
     * absent.
     */
    public int indexOf(final String adId) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getAd().getCleanId().equals(adId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For each call to add, remove or removeAll, run calls exactly one of these methods once, if a
     * listener is given.
     */
    public interface OperationListener {

        /**
         * Called when the operation succeeds.
         */
        void onSuccess();

        /**
         * Called when an error occurs.
         */
        void onError();

    }

}

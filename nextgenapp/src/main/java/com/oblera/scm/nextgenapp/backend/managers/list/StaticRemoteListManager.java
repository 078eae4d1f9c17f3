/*
 * Loads ad details for an id list set by the caller, in one request to the list-ads endpoint, with
 * no paging. The ids come from setIdList or provideAdsFromList. requestNextPage sends them all,
 * and extractItems returns one model per id in id order, with deleted placeholders for ids the
 * response lacks. provideAdsFromList wraps the same request in an RxJava Observable that emits one
 * list of ads and then completes.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import android.util.Log;

import com.android.volley.VolleyError;
import com.oblera.domain.messaging.AdProvider;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class StaticRemoteListManager
        extends AbstractRemoteListManager<AdDetailsApiModel, SearchResultApiModel> implements AdProvider<Ad> {

    /**
     * Also used as the request id, so cancelRequest touches only this manager's calls on the
     * endpoint.
     */
    private static final String TAG = StaticRemoteListManager.class.getSimpleName();

    private static final ApiEndpoint ENDPOINT = ApiEndpoint.LIST_ADS;

    private static final String PARAM_ID = "id";
    private static final String PARAM_LIM = "lim";

    private static final String PARAM_HAS_GALLERY = "has_gallery";
    private static final String GALLERY_TRUE = "1";

    // Full list of ads
    private List<String> mIdList = new ArrayList<>();

    /**
     * The id list starts empty, so a request made before ids are set answers null without a
     * network call.
     */
    public StaticRemoteListManager(TrafficManager manager) {
        super(manager);
    }

    @Override
    protected void requestNextPage(TrafficManager manager, String nextPage, OnNetworkResponseListener<SearchResultApiModel> onResponseListener) {

        // An empty id list gives a null response and no request; provideAdsFromList turns that
        // into an empty emitted list.
        if (mIdList.isEmpty()) {
            onResponseListener.onResponse(null);
        } else {

            TreeMap<String, List<String>> params = new TreeMap<>();
            // The whole id list goes out as the id parameter, with lim set to its size. Example: 7
            // ids send lim "7".
            params.put(PARAM_ID, mIdList);
            params.put(PARAM_LIM, Utils.value(mIdList != null ? String.valueOf
                    (mIdList.size()) : null));

            if (ConfigContainer.getConfig().isGalleryEnabled()) {
                params.put(PARAM_HAS_GALLERY, Utils.value(GALLERY_TRUE));
            }

            manager.doRequest(new APIRequest.Builder()
                    .requestId(TAG)
                    .endpoint(ENDPOINT)
                            // We always request the full list of ids.
                    .parameters(params)
                    .cancelSameRequests(false)
                    .listener(onResponseListener)
                    .build());
        }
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

        // Always null, because one request covers the whole list, so there is never a further
        // page.
        return null;
    }

    @Override
    protected boolean shouldTriggerPrefetchAtIndex(int index) {
        // Never prefetches, since all ads arrive in that single response.
        return false;
    }

    @Override
    public List<ListGroup> getListGroups() {
        return null;
    }

    @Override
    public int getTotalCount() {
        // Counts every id, including ones that turn into deleted placeholders.
        return mIdList.size();
    }

    public List<String> getIdList() {
        return mIdList;
    }

    public void setIdList(List<String> idList) {
        // Replaces the reference; the new ids take effect on the next request.
        mIdList = idList;
    }

    /**
     * We don't know if there's a model related to each ID on the list,
     * so we iterate through each id in both the list and the
     * response, finding deleted ads.
     * Ids without a model in the response are kept in list order
     * as models marked as deleted.
     */
    private List<AdDetailsApiModel> cullModels(SearchResultApiModel response) {

        List<AdDetailsApiModel> retList = new ArrayList<>(mIdList.size());

        // For each id, response.ads is scanned linearly and the first match wins. Example: ids [a,
        // b, c] with a response of c and a give [a, deleted b, c].
        for (String id : mIdList) {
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
     * Searches the loaded models by clean id and returns -1 if none match; an empty model list
     * logs a warning first.
     */
    public int indexOf(final String adId) {

        if(mList.size() == 0) {
            Log.w(TAG, "mList.size() == 0");
        }

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getAd().getCleanId().equals(adId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Observable<List<Ad>> provideAdsFromList(List<String> idList) {

        // Set at call time but read when subscribing, so a later call made before subscribing
        // changes which ids this Observable requests.
        mIdList = idList;

        // Each subscription issues its own request through mTrafficManager and bypasses
        // extractItems, so the manager's model list is not filled.
        return Observable.create(new ObservableOnSubscribe<List<Ad>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Ad>> e) throws Exception {
                // request the ads and pass them to e.onNext()
                requestNextPage(mTrafficManager, null, new OnNetworkResponseListener<SearchResultApiModel>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        // if there is an error we call onError()
                        e.onError(error);
                    }

                    @Override
                    public void onResponse(SearchResultApiModel response) {
                        super.onResponse(response);
                        // ads are retrieved here
                        List<Ad> adDataUIs = new ArrayList<>();

                        // an empty id list answers with a null response
                        if (response != null) {
                            // Emits only the ad submodels in response order, not mIdList order,
                            // and adds no deleted placeholders, unlike cullModels.
                            for (AdDetailsApiModel adDataUI : response.ads) {
                                adDataUIs.add(adDataUI.ad);
                            }
                        }

                        // A success emits exactly one list, followed by completion.
                        e.onNext(adDataUIs);
                        // if everything succeeds call onComplete to signal completion
                        e.onComplete();
                    }
                });
            }
        });
    }
}

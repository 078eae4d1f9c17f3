/*
 * Loads the signed-in account's own ads from the user-ads endpoint, filtered by the configured
 * statuses. With pagination enabled in config, pages are addressed by a numeric offset token and a
 * fixed limit. The offset of each request is remembered so that the total from the response's
 * active counter can decide whether another page exists. Without pagination no limit is sent, no
 * next token is produced and prefetching is off, so a single response completes the list.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.MyAdsApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;

import java.util.List;

public class MyAdListManager extends AbstractRemoteListManager<PrivateAd, MyAdsApiModel> {

    private static final String TAG = "MyAdListManager";

    private static final ApiEndpoint ENDPOINT = ApiEndpoint.GET_USER_ADS;

    private List<PrivateAd> mAds;
    private AccountManager mAccountManager;

    //My Ads pagination fields
    private String mLim = null;
    /**
     * Set only when pagination is enabled, together with the limit string sent as lim.
     */
    private Integer mPageSize;

    /**
     * Offset of the request in flight; with the reported total below, it decides the next token.
     */
    private int mCurrentOffset = 0;
    private int mTotalAds;

    public MyAdListManager(TrafficManager trafficManager, AccountManager accountManager) {
        super(trafficManager);
        mAccountManager = accountManager;

        //My Ads pagination
        if (ConfigContainer.getConfig().isMyAdsPaginated()) {
            mPageSize = ConfigContainer.getConfig().getMyAdsPageSize();
            mLim = String.valueOf(mPageSize);
        }

    }

    @Override
    protected void requestNextPage(TrafficManager trafficManager, String nextPage,
            OnNetworkResponseListener<MyAdsApiModel> listener) {

        // The token is the offset itself, e.g. "20" gives 20; the first page, with a null token,
        // uses 0.
        mCurrentOffset = processNextPage(nextPage); //My Ads pagination

        List<String> statusList = ConfigContainer.getConfig().getMyAdsStatus();

        // Without a session no request is made; the error goes straight to the listener, which
        // sets the error state and releases the fetch lock.
        if (mAccountManager.isSignedIn()) {
            trafficManager.doRequest(
                    new APIRequest.Builder()
                            .requestId(TAG)
                            .endpoint(ENDPOINT)
                            .parameter("account_id", mAccountManager.getAccountId())
                            .parameter("lim", mLim) //My Ads pagination
                            .parameter("o", nextPage)
                            .parameter("status", statusList)
                            .cancelSameRequests(false)
                            .listener(listener)
                            .build()
            );
        } else {
            listener.onErrorResponse(new VolleyError("Not logged in"));
        }
    }

    /**
     * Parses the offset token: null or empty gives 0, and text that is not an integer is logged
     * and also gives 0.
     */
    private int processNextPage(String nextPage) {
        int offset = 0;
        if (!TextUtils.isEmpty(nextPage)) {
            try {
                offset = Integer.valueOf(nextPage);
            } catch (NumberFormatException e) {
                Log.e(TAG, "Unexpected number format when processing the next page param", e);
            }
        }
        return offset;
    }

    @Override
    protected List<PrivateAd> extractItems(MyAdsApiModel response) {
        mAds = response.ads;
        // The total prefers the active counter; without it the size of this page is used, so
        // offset 0, page size 10 and 10 ads gives a total of 10, which is not above 10, and paging
        // ends.
        if (ConfigContainer.getConfig().isMyAdsPaginated()) {
            if (response.counters != null && response.counters.containsKey("active")) {
                mTotalAds = response.counters.get("active"); //My Ads pagination
            } else {
                mTotalAds = (mAds != null) ? mAds.size() : 0; //My Ads pagination
            }
        }
        return mAds;
    }

    @Override
    public List<? extends ListGroup> getListGroups() {
        return null;
    }

    @Override
    public int getTotalCount() {
        // Counts only the ads of the most recent response, since mAds is replaced on every page.
        return (mAds != null) ? mAds.size() : 0; //My Ads pagination
    }

    @Override
    protected boolean shouldTriggerPrefetchAtIndex(int index) {

        // Example: threshold 5, 30 items loaded and index 26 gives 31 > 30, so the next page is
        // fetched; when not paginated this is always false.
        return ConfigContainer.getConfig().isMyAdsPaginated() && //My Ads pagination
                mList.size() < ConfigContainer.getConfig().getMyAdsPrefetchThreshold() + index;
    }

    @Override
    protected void cancelRequest(TrafficManager trafficManager) {
        trafficManager.cancelRequest(ENDPOINT, TAG);
    }

    @Override
    protected String extractNextPage(MyAdsApiModel responseModel) {

        //My Ads pagination
        return (ConfigContainer.getConfig().isMyAdsPaginated()
                && responseModel != null
                && responseModel.ads != null
                && responseModel.ads.size() > 0
                && (mCurrentOffset + mPageSize) < mTotalAds) ?
                String.valueOf(mCurrentOffset + mPageSize) : null;
    }


    /**
     * Linear search by cleaned ad id over the loaded items; returns -1 when none matches.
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

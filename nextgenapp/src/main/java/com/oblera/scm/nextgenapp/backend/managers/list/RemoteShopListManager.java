/*
 * Pages shop search results from ShopsApi into a growing list and reports state changes to one
 * OnListChangedListener. fetchNextPage sends a search only when fetchLock can be taken, and the
 * lock is released when the page is handled, when it fails, or in clear. A generation counter,
 * bumped by clear, is captured with each request and checked again before results are applied, so
 * answers to a replaced search are dropped. Successful pages are converted to NgaShop on an
 * AsyncTask and appended on the main thread. The state then becomes LOADING if a next page exists,
 * or DONE.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;
import com.oblera.scm.nextgenapp.models.submodels.NgaShop;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.ShopUtils;
import com.oblera.scm.nextgenapp.utils.SingleLock;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.shops.library.ShopSearchObject;
import mx.dorlenor.android.shops.library.ShopSearchResult;
import mx.dorlenor.android.shops.library.ShopsApi;
import mx.dorlenor.android.shops.library.ShopsApiCallback;
import mx.dorlenor.android.shops.library.models.Shop;
import mx.dorlenor.android.shops.library.models.ShopDetails;

public class RemoteShopListManager implements RemoteListManager<Shop>, ShopsApiCallback<ShopSearchResult> {

    private static final String TAG = RemoteShopListManager.class.getSimpleName();

    // Shops library
    private ShopsApi shopsApi;

    // List management attributes
    // States: 0 network error, 1 idle, 2 loading, 3 refreshing, 4 fully loaded
    protected int mState = STATE_HALTED;
    /**
     * Converted shops from every page loaded since the last clear, in page order.
     */
    private List<NgaShop> ngaShops;
    /**
     * Taken in fetchNextPage and released when the answer is handled, so scrolling cannot start a
     * second fetch while one is outstanding.
     */
    private SingleLock fetchLock;
    /**
     * Search used for the first page; later pages use the search object returned with the latest
     * result.
     */
    private ShopSearchObject shopSearchObject;
    private OnListChangedListener onListChangedListener;
    /**
     * Latest page result; it is null before the first page and after clear, which getTotalCount
     * and announceState rely on.
     */
    private ShopSearchResult shopSearchResult;
    private Exception lastError;
    // Bumped by clear so pages from an earlier search are dropped when they arrive.
    private volatile int listGeneration;

    public RemoteShopListManager(ShopsApi api) {
        this.shopsApi = api;

        ngaShops = new ArrayList<>();
        fetchLock = new SingleLock();

        // init search options
        shopSearchObject = new ShopSearchObject();
        // The same page size divides the shop count to give the tracked page number.
        shopSearchObject.limit = ConfigContainer.getConfig().getShopsPageSize();

    }

    @Override
    public void setListChangeListener(OnListChangedListener listener) {
        // A new listener hears the current state at once; before any loading that is onListHalted.
        onListChangedListener = listener;
        announceState();
    }

    @Override
    public void refresh() {
        // The listener sees refreshing, then loading right away when clear sets STATE_LOADING.
        setState(STATE_REFRESHING);
        shopSearchObject.nextPage = null;
        clear();
    }

    @Override
    public void clear() {
        shopSearchResult = null;
        ngaShops.clear();
        // Bumped before the new fetch, so any search still in flight carries an older generation
        // and its answer is ignored.
        listGeneration++;

        shopSearchObject.nextPage = null;
        setState(STATE_LOADING);

        if (onListChangedListener != null) {
            onListChangedListener.onListUpdated();
        }

        // Released by force because the replaced request may still hold it, and otherwise the
        // fresh fetch would be refused.
        fetchLock.unlock();
        fetchNextPage(shopSearchObject);
    }

    @Override
    public void startLoading() {
        // check initial idle or network error state
        if(mState == STATE_HALTED || mState == STATE_ERROR){
            setState(STATE_LOADING);
            fetchNextPage(shopSearchObject);
        }

        // tracking
        if (ngaShops != null) {
            SearchParametersContainer parameters = new SearchParametersContainer();
            // Integer division, so 45 shops with a page size of 20 report page 2.
            parameters.setPageNumber(ngaShops.size() / ConfigContainer.getConfig().getShopsPageSize());

            M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.PAGE_SHOP_LISTING)
                            .setSearchParametersContainer(parameters)
                            .build()
            );
        }
    }

    @Override
    public List<? extends ListGroup> getListGroups() {
        // This manager has no groups and returns a new empty list each time.
        return new ArrayList<>();
    }

    @Override
    public int getTotalCount() {
        // -1 means no page has arrived yet.
        return shopSearchResult == null ? -1 : shopSearchResult.getTotalCount();
    }

    @Override
    public int getCount() {
        return ngaShops.size();
    }

    @Override
    public ListItem<Shop> getIndex(int index, boolean triggerPrefetch) {
        // Prefetches only while more pages exist; the lock turns repeated triggers during a fetch
        // into no-ops.
        if(mState == STATE_LOADING && triggerPrefetch && shouldTriggerPrefetchAtIndex(index)){
            fetchNextPage(shopSearchResult.getSearchObject());
        }
        // The index must be below getCount(), or the list throws IndexOutOfBoundsException.
        NgaShop data = ngaShops.get(index);

        ListItem<Shop> item = new ListItem<>();
        item.setIndex(index);
        item.setModel(data);
        return item;
    }

    @Override
    public boolean isLoading() {
        return (mState == STATE_LOADING || mState == STATE_REFRESHING);
    }

    @Override
    public boolean isEmpty() {
        return ngaShops.isEmpty();
    }

    @Override
    public boolean isFullyLoaded() {
        return mState == STATE_DONE;
    }

    @Override
    public void onSuccess(final ShopSearchResult shopSearchResult) {
        // The generation is captured when the answer arrives, and checked again after the
        // background conversion.
        final int requestGeneration = listGeneration;
        Handler handler = new Handler(Looper.getMainLooper());

        // The task is created and executed from the main looper, which AsyncTask requires for
        // execute.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Process on worker thread
                new AsyncTask<Void, Void, List<NgaShop>>() {

                    private DbCategoryNode category;
                    private RegionPathApiModel region;

                    @Override
                    protected List<NgaShop> doInBackground(Void... voids) {
                        List<NgaShop> list = null;
                        try{
                            list = new ArrayList<NgaShop>();

                            // Category and region are looked up here, off the main thread, only
                            // for the tracking event posted in onPostExecute.
                            category = ShopUtils.getCategory(shopSearchResult.getSearchObject().category);
                            region = ShopUtils.getRegionPath(shopSearchResult.getSearchObject().location);

                            final int resultSize = shopSearchResult.getCount();
                            for(int i=0; i < resultSize; i++) {
                                NgaShop ngaShop = new NgaShop(shopSearchResult.getIndex(i));
                                list.add(ngaShop);
                            }

                        }catch (Exception e){
                            Log.e(TAG, "doInBackground", e);
                            // The error state is set on the main thread in onPostExecute.
                            lastError = e;
                            // A null list tells onPostExecute that conversion failed.
                            list = null;
                        }
                        return list;
                    }

                    @Override
                    protected void onPostExecute(List<NgaShop> shops) {
                        // A stale result returns before unlocking, because clear has already
                        // released the lock and a newer request may hold it.
                        if (requestGeneration != listGeneration) {
                            return;
                        }

                        fetchLock.unlock();

                        if(shops != null){
                            RemoteShopListManager.this.shopSearchResult = shopSearchResult;
                            RemoteShopListManager.this.ngaShops.addAll(shops);

                            // A missing nextPage means the last page; a repeated LOADING is not
                            // announced again, because setState skips unchanged states.
                            setState(shopSearchResult.getSearchObject().nextPage != null ? STATE_LOADING : STATE_DONE); // Determine if the List Manager has more pages to load
                        } else {
                            setState(STATE_ERROR);
                        }

                        if (onListChangedListener != null) {
                            onListChangedListener.onListUpdated();
                        }

                        // Tracking page shop
                        final SearchParametersContainer parameters = new SearchParametersContainer();
                        parameters.setRegion(region);
                        parameters.setCategory(category);
                        // Counted after appending, so a second full page of 20 reports page 2.
                        parameters.setPageNumber(RemoteShopListManager.this.ngaShops.size() / ConfigContainer.getConfig().getShopsPageSize());
                        M.getMessageBus().post(new EventBuilder()
                                        .setEventType(EventType.PAGE_SHOP_LISTING)
                                        .setSearchParametersContainer(parameters)
                                        .setItemsNumber(shops == null ? 0 : shops.size())
                                        .build()
                        );
                    }
                }.execute();
            }
        });
    }

    @Override
    public void onFailure(Exception exception) {
        // Sets the error state, so a later startLoading will try this page again.
        fetchLock.unlock();
        setState(STATE_ERROR);
        lastError = exception;
    }

    protected void setState(int state) {
        int oldState = mState;
        mState = state;
        // Only real changes reach the listener; LOADING followed by LOADING announces nothing.
        if (oldState != mState) {
            announceState();
        }
    }

    private void announceState() {

        if (onListChangedListener != null) {
            switch (mState) {
                case STATE_ERROR: // network error
                    onListChangedListener.onNetworkError(null);
                    break;

                case STATE_LOADING: // loading
                    onListChangedListener.onListIsLoading();
                    break;

                case STATE_REFRESHING: // refreshing
                    onListChangedListener.onListIsRefreshing();
                    break;

                case STATE_DONE: // fully loaded
                    // DONE becomes empty or complete depending on whether the last result held any
                    // shops.
                    if (shopSearchResult == null || shopSearchResult.isEmpty()) {
                        onListChangedListener.onListIsEmpty();
                    } else {
                        onListChangedListener.onListIsComplete();
                    }
                    break;

                case STATE_HALTED: // idle
                    onListChangedListener.onListHalted();
                    break;
            }
        }

    }

    protected void fetchNextPage(ShopSearchObject item)
    {
        // When the lock is already held, the call does nothing.
        if(fetchLock.lock()){
            // Cancelled first, so at most one search from this manager is in flight.
            shopsApi.cancelSearchRequest();
            // The answer of a search that clear has since replaced is dropped.
            final int requestGeneration = listGeneration;
            shopsApi.search(item, new ShopsApiCallback<ShopSearchResult>() {
                @Override
                public void onSuccess(ShopSearchResult result) {
                    if (requestGeneration == listGeneration) {
                        RemoteShopListManager.this.onSuccess(result);
                    }
                }

                @Override
                public void onFailure(Exception failReason) {
                    if (requestGeneration == listGeneration) {
                        RemoteShopListManager.this.onFailure(failReason);
                    }
                }
            });

            final SearchParametersContainer parameters = new SearchParametersContainer();
            parameters.setCategory(ShopUtils.getCategory(item.category));
        }
    }

    protected boolean shouldTriggerPrefetchAtIndex(int index) {
        // True when the index is within the prefetch threshold of the list's end: with 40 shops
        // and a threshold of 10, index 31 gives 40 < 41, which triggers, while index 30 gives 40 <
        // 40, which does not.
        return ngaShops.size() < ConfigContainer.getConfig().getRegularListPrefetchThreshold() + index;
    }

    public ShopSearchObject getShopSearchObject() {
        return shopSearchObject;
    }

    public void requestShopDetails(final int index, final ShopsApiCallback<ShopDetails> callback) {
        // The index must be valid at call time; the shop's ID is read from the list immediately.
        final NgaShop ngaShop = ngaShops.get(index);
        shopsApi.getShop(ngaShop.getId(), new ShopsApiCallback<ShopDetails>() {

            @Override
            public void onSuccess(ShopDetails shopDetails) {
                // The shop is taken when the request is made, so a clear or refresh before the
                // answer does not send the details to a different shop.
                ngaShop.copyFrom(shopDetails);
                // The callback runs after the details are copied, so the list item already holds
                // them.
                callback.onSuccess(shopDetails);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }
}

/*
 * Keeps a paged list of items fetched from the network, along with a small state machine (halted,
 * loading, refreshing, error, done) that drives it. startLoading, refresh, clear and getIndex all
 * go through fetchNextPage, which sends a request only when it obtains the single fetch lock. It
 * passes the stored page token to the subclass's requestNextPage. The shared response listener
 * appends items, or replaces them when refreshing, stores the next token, releases the lock and
 * moves to done when no token remains or back to loading otherwise. Subclasses supply the request,
 * the cancel, item and token extraction, and the prefetch rule.
 */
package com.oblera.scm.nextgenapp.backend.managers.list;

import android.util.Log;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.utils.SingleLock;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The base remote list logic. This takes care of pagination and refreshes
 */
public abstract class AbstractRemoteListManager<ListModel, ResponseModel>
        implements RemoteListManager<ListModel> {

    private static final String TAG = "AbstractRemoteListMan";

    protected TrafficManager mTrafficManager;

    protected List<ListModel> mList;

    /**
     * Page token from the last response; while null, the first page is requested, and after a
     * response null means no further pages.
     */
    private String mNextPageParameter;

    protected OnNetworkResponseListener<ResponseModel> mListener;

    /**
     * Taken in fetchNextPage and released on every response and error, and by clear and refresh,
     * so overlapping page requests are not started.
     */
    private SingleLock mFetchLock;

    protected RemoteListManager.OnListChangedListener mListListener;

    protected int mState = STATE_HALTED;

    /**
     * Kept so announceState can pass it to onNetworkError, including to a listener attached after
     * the failure.
     */
    private VolleyError mLastError;

    protected AbstractRemoteListManager(TrafficManager trafficManager) {
        mTrafficManager = trafficManager;
        mList = new ArrayList<>();
        mFetchLock = new SingleLock();
        mListener = new OnNetworkResponseListener<ResponseModel>() {
            @Override
            public void onResponse(ResponseModel model) {
                CrashReport.endTransaction("Search");
                // A refresh leaves the old items in place until the first page arrives, and they
                // are replaced here.
                if (mState == STATE_REFRESHING) {
                    mList.clear();
                }
                if (model != null) {
                    List<ListModel> items = extractItems(model);
                    if (items != null) {
                        mList.addAll(items);
                    }
                    mNextPageParameter = extractNextPage(model);
                }
                // Released before the state change is announced, so listener callbacks can start
                // the next fetch.
                mFetchLock.unlock();

                // With no token the list is complete; otherwise it goes back to loading, so
                // getIndex can prefetch the next page.
                if (mNextPageParameter == null) {
                    setState(STATE_DONE);
                } else {
                    setState(STATE_LOADING);
                }
                if (mListListener != null) {
                    mListListener.onListUpdated();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                CrashReport.failTransaction("Search");
                Log.e(TAG, "Failed to request list data", error);
                // Stored before setState so the error announcement carries this error.
                mLastError = error;
                setState(STATE_ERROR);
                mFetchLock.unlock();
            }
        };
    }

    public void halt() {
        setState(STATE_HALTED);
    }

    protected void setState(int state) {
        int oldState = mState;
        mState = state;
        // Only real transitions are announced: consecutive pages that each leave the state at
        // loading fire onListIsLoading once, while onListUpdated still fires for every page.
        if (oldState != mState) {
            announceState();
        }
    }

    private void announceState() {
        if (mListListener != null) {
            switch (mState) {
                case STATE_DONE:
                    // Done is reported as either empty or complete, depending on whether any item
                    // arrived.
                    if (mList.isEmpty()) {
                        mListListener.onListIsEmpty();
                    } else {
                        mListListener.onListIsComplete();
                    }
                    break;
                case STATE_HALTED:
                    mListListener.onListHalted();
                    break;
                case STATE_LOADING:
                    mListListener.onListIsLoading();
                    break;
                case STATE_REFRESHING:
                    mListListener.onListIsRefreshing();
                    break;
                case STATE_ERROR:
                    mListListener.onNetworkError(mLastError);
                    break;
            }
        }
    }

    /**
     * Request the next page to the subclass implementation
     */
    protected void fetchNextPage() {
        // A request is sent only when the lock is obtained, and any earlier request of this
        // manager is cancelled first.
        if (mFetchLock.lock()) {
            cancelRequest(mTrafficManager);
            requestNextPage(mTrafficManager, mNextPageParameter, mListener);
        }
    }

    @Override
    public void clear() {
        // Resets to the first page and notifies listeners of the emptied list; the unlock keeps a
        // request still in flight from blocking the fetch below.
        mList.clear();
        mNextPageParameter = null;
        setState(STATE_LOADING);
        if (mListListener != null) {
            mListListener.onListUpdated();
        }
        mFetchLock.unlock();
        fetchNextPage();
    }

    @Override
    public void startLoading() {
        if (mState == STATE_HALTED || mState == STATE_ERROR) {
            // An error with no page token while items are still held came from a refresh, so the
            // retry continues as a refresh and replaces the items.
            boolean resumeRefresh = mState == STATE_ERROR && mNextPageParameter == null
                    && !mList.isEmpty();
            setState(resumeRefresh ? STATE_REFRESHING : AbstractRemoteListManager.STATE_LOADING);
            fetchNextPage();
        }
    }

    @Override
    public void refresh() {
        // Cancelling and unlocking first lets the refresh start even while a page is pending; the
        // null token asks for the first page, and the current items stay until it arrives.
        cancelRequest(mTrafficManager);
        mFetchLock.unlock();
        mNextPageParameter = null;
        setState(STATE_REFRESHING);
        fetchNextPage();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ListItem<ListModel> getIndex(int index, boolean triggerPrefetch) {
        // Prefetch runs only while more pages remain and no refresh, halt or error is current; it
        // happens before the bounds check, so an index past the loaded items can still trigger it.
        if (mState == STATE_LOADING) {
            if (triggerPrefetch && shouldTriggerPrefetchAtIndex(index)) {
                fetchNextPage();
            }
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException("Tried to access a negative index");
        } else if (index >= mList.size()) {
            throw new IndexOutOfBoundsException("Tried to access index " + index + " of "
                    + mList.size()
                    + " possible. The index is not loaded or does not exist");
        }
        // A new wrapper is built on each call, pairing the position with the stored model.
        ListItem<ListModel> listItem = new ListItem<>();
        listItem.setIndex(index);
        listItem.setModel(mList.get(index));
        return listItem;
    }

    protected List<ListModel> getList() {
        return mList;
    }

    @Override
    public boolean isEmpty() {
        return mList.isEmpty();
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING || mState == STATE_REFRESHING;
    }

    @Override
    public boolean isFullyLoaded() {
        return mState == STATE_DONE;
    }

    protected abstract List<ListModel> extractItems(ResponseModel responseModel);

    protected abstract String extractNextPage(ResponseModel responseModel);

    protected abstract boolean shouldTriggerPrefetchAtIndex(int index);

    protected abstract void requestNextPage(TrafficManager trafficManager, String nextPage,
            OnNetworkResponseListener<ResponseModel> listener);

    protected abstract void cancelRequest(TrafficManager trafficManager);

    @Override
    public void setListChangeListener(RemoteListManager.OnListChangedListener listener) {
        // The current state is replayed at once, so a listener attached mid-load learns where the
        // list stands.
        mListListener = listener;
        announceState();
    }
}

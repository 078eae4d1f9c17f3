/*
 * Base fragment for a RecyclerView list fed by a RemoteListManager. It maps the manager's
 * callbacks (loading, empty, complete, halted, refreshing, network error) onto one of six integer
 * states. For each state it swaps the adapter's header and footer rows for views from overridable
 * factory methods. The manager's listener is attached in onResume and detached in onPause, so
 * callbacks reach only a resumed fragment. The SwipeRefreshContainer is wired in onCreateView,
 * which must happen before onActivityCreated reads it, and the last state is kept while the view
 * is absent and reapplied once it exists.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.HeaderAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.ListNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.ui.views.SwipeRefreshContainer;

/**
 * Subclasses choose whether pull-to-refresh is on, give a tag and map model positions to scrolls.
 * A list manager set after onResume gets no listener until the next resume.
 */
public abstract class GenericListingFragment extends RecyclerViewFragment implements
        SwipeRefreshLayout.OnRefreshListener, RemoteListManager.OnListChangedListener {

    public static final String TAG = GenericListingFragment.class.getSimpleName();

    /**
     * These hold the header and footer last installed in the adapter; setState, addHeaderView and
     * addFooterView keep them in step, and scrollTo uses the header to offset positions.
     */
    protected View mCurrentHeaderView;
    protected View mCurrentFooterView;

    protected SwipeRefreshContainer swipeRefreshContainer;
    /**
     * Created on demand by getState; nothing in this class puts values into it.
     */
    protected Bundle state;

    private RemoteListManager mListManager = null;
    /**
     * This is the last requested state, stored even when setState cannot reach the view, so that
     * onViewCreated and onActivityCreated can apply it again.
     */
    private int mRecyclerViewState = STATE_DEFAULT;

    /**
     * For any value other than these six, setState leaves both view fields unchanged and so
     * reinstalls the previous header and footer.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_END_OF_LIST = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_EMPTY = 3;
    private static final int STATE_LOADING = 4;
    private static final int STATE_REFRESHING = 5;

    protected final RemoteListManager getListManager() {
        return mListManager;
    }

    protected final void setListManager(RemoteListManager pAdManager) {
        this.mListManager = pAdManager;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // The container is looked up here, so it already exists when onActivityCreated enables or
        // disables it.
        initSwipeRefreshContainer(v);
        return v;
    }

    protected void initSwipeRefreshContainer(View v) {
        // The casts expect the layout to hold a SwipeRefreshContainer with id swipe_to_refresh and
        // a RecyclerView with id recycler_view.
        swipeRefreshContainer = (SwipeRefreshContainer) v.findViewById(R.id.swipe_to_refresh);
        swipeRefreshContainer.setRecyclerView((RecyclerView) v.findViewById(R.id.recycler_view));
        swipeRefreshContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent,
                R.color.colorPrimary, R.color.colorPrimary);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Earlier setState calls may have only recorded the state because the fragment was not yet
        // added, so the stored state is applied again here.
        setState(mRecyclerViewState);
        // With pull-to-refresh off, the gesture is disabled and no listener is attached, so the
        // gesture never reaches onRefresh.
        if (activatePullToRefresh()) {
            swipeRefreshContainer.setEnabled(true);
            swipeRefreshContainer.setOnRefreshListener(this);
        } else {
            swipeRefreshContainer.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Installs the header and footer for the stored state as soon as the views exist.
        setState(mRecyclerViewState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register list change listener
        if (mListManager != null) {
            mListManager.setListChangeListener(this);
        }
        // Notify changed to regenerate view
        if (getAdapter() != null) {
            // Rebinds every row, since list callbacks were not delivered while the fragment was
            // paused.
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListManager != null) {
            mListManager.setListChangeListener(null);
        }
    }

    public boolean hasCurrentHeader(){
        return false;
    }

    /**
     * Reads the field setState last wrote, so it is false after end of list, whose default footer
     * is null.
     */
    public boolean hasCurrentFooter() {
        return mCurrentFooterView != null;
    }

    public abstract boolean activatePullToRefresh();

    public abstract String getFragmentTag();

    /**
     * setState calls these per-state factories with an inflater built from the host activity; a
     * null result means no row. By default only the default, error, empty and loading states have
     * a footer, and no state has a header.
     */
    protected View getDefaultHeader(LayoutInflater inflater) {
        return null;
    }

    protected View getDefaultFooter(LayoutInflater inflater) {
        return inflater.inflate(R.layout.list_notification_default, null);
    }

    protected View getEndOfListFooter(LayoutInflater inflater) {
        return null;
    }

    protected View getErrorHeader(LayoutInflater inflater) {
        return null;
    }

    protected View getErrorFooter(LayoutInflater inflater) {
        // Inflated without a parent. Its retry button asks the list manager to start loading
        // again.
        LinearLayout error = (LinearLayout) inflater.inflate(R.layout.list_notification_network_error, null);
        Button retryButton = (Button) error.findViewById(R.id.ad_list_error_retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getListManager().startLoading();
            }
        });
        return error;
    }

    protected View getEmptyHeader(LayoutInflater inflater) {
        return null;
    }

    protected View getEmptyFooter(LayoutInflater inflater) {
        return inflater.inflate(R.layout.list_notification_empty, null);
    }

    protected View getLoadingHeader(LayoutInflater inflater) {
        return null;
    }

    protected View getRefreshingHeader(LayoutInflater inflater) {
        return null;
    }

    protected View getRefreshingFooter(LayoutInflater inflater) {
        return null;
    }

    protected View getLoadingFooter(LayoutInflater inflater) {
        return inflater.inflate(R.layout.list_notification_loading, null);
    }

    /**
     * Records the state and then acts only if the fragment is added and has an adapter. It clears
     * the old rows, asks the factories for new ones and installs any that are not null. Example:
     * onListIsEmpty on an attached fragment leaves no header and shows the list_notification_empty
     * footer.
     */
    private void setState(final int state) {

        mRecyclerViewState = state;
        if (isAdded() && getAdapter() != null) {
            final Context context = getActivity();
            final LayoutInflater inflater = LayoutInflater.from(context);

            try {
                // Clearing first makes a null factory result mean no row. A ClassCastException
                // from the adapter is logged, and the switch still runs.
                getAdapter().setHeaderView(null);
                getAdapter().setFooterView(null);
            } catch (ClassCastException e) {
                Log.e(TAG, "list view crashed", e);
            }

            switch (state) {
                case STATE_DEFAULT:
                    mCurrentHeaderView = getDefaultHeader(inflater);
                    mCurrentFooterView = getDefaultFooter(inflater);
                    break;

                case STATE_END_OF_LIST:
                    // Only the footer changes; the header field keeps its earlier view, which is
                    // installed again below.
                    mCurrentFooterView = getEndOfListFooter(inflater);
                    break;

                case STATE_ERROR:
                    mCurrentHeaderView = getErrorHeader(inflater);
                    mCurrentFooterView = getErrorFooter(inflater);
                    break;

                case STATE_EMPTY:
                    mCurrentHeaderView = getEmptyHeader(inflater);
                    mCurrentFooterView = getEmptyFooter(inflater);
                    break;

                case STATE_LOADING:
                    mCurrentHeaderView = getLoadingHeader(inflater);
                    mCurrentFooterView = getLoadingFooter(inflater);
                    break;

                case STATE_REFRESHING:
                    mCurrentHeaderView = getRefreshingHeader(inflater);
                    mCurrentFooterView = getRefreshingFooter(inflater);
                    break;

                default:
                    break;
            }

            if (mCurrentHeaderView != null) {
                // addHeaderView writes the field again, keeping it equal to what the adapter
                // shows.
                addHeaderView(mCurrentHeaderView, null, false);
            }

            if (mCurrentFooterView != null) {
                addFooterView(mCurrentFooterView, null, false);
            }

            if (swipeRefreshContainer != null) {
                // The spinner runs only in the refreshing state; every other state stops it.
                swipeRefreshContainer.setRefreshing(STATE_REFRESHING == state);
            }
        }
    }

    /**
     * Starts loading again only if the last state was error and a manager is set; otherwise it
     * does nothing.
     */
    public void resumeOnError() {
        if (mRecyclerViewState == STATE_ERROR
                && getListManager() != null) {
            getListManager().startLoading();
        }
    }

    public void addHeaderView(final View headerView, final Object headerData,
            final boolean isSelectable) {
        mCurrentHeaderView = headerView;
        // Needs a non-null adapter; the view becomes the current header.
        getAdapter().setHeaderView(headerView);
    }

    public void addFooterView(final View footerView, final Object footerData,
            final boolean isSelectable) {
        mCurrentFooterView = footerView;
        getAdapter().setFooterView(footerView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (swipeRefreshContainer != null) {
            swipeRefreshContainer.dispatchConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshContainer != null) {
            // Shows the spinner at once, before the manager reports onListIsRefreshing; with no
            // manager set, only the spinner appears.
            swipeRefreshContainer.setRefreshing(true);
        }
        if (getListManager() != null) {
            getListManager().refresh();
        }
    }

    @Override
    public void onNetworkError(final VolleyError error) {
        // setState stops the spinner only when the view is attached, so the explicit call covers
        // the detached case. The error is then posted on the app message bus.
        setState(STATE_ERROR);
        if (swipeRefreshContainer != null) {
            swipeRefreshContainer.setRefreshing(false);
        }
        M.getMessageBus().post(new ListNetworkErrorMessage(error));
    }

    /**
     * Uses the same manager refresh as onRefresh, but does not show the spinner first.
     */
    public void reload() {
        if (getListManager() != null) {
            getListManager().refresh();
        }
    }

    @Override
    public void onListHalted() {
        setState(STATE_DEFAULT);
    }

    @Override
    public void onListIsLoading() {
        setState(STATE_LOADING);
    }

    @Override
    public void onListIsEmpty() {
        setState(STATE_EMPTY);
    }

    @Override
    public void onListIsComplete() {
        setState(STATE_END_OF_LIST);
    }

    /**
     * The state stays unchanged: rows are rebound and the spinner stops, while the current header
     * and footer remain.
     */
    @Override
    public void onListUpdated() {
        final HeaderAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (swipeRefreshContainer != null) {
            swipeRefreshContainer.setRefreshing(false);
        }
    }

    @Override
    public void onListIsRefreshing() {
        if (swipeRefreshContainer != null) {
            // Starts the spinner even when setState cannot reach the view; when attached, setState
            // sets it to true again.
            swipeRefreshContainer.setRefreshing(true);
        }
        setState(STATE_REFRESHING);
    }

    public boolean isRefreshing() {
        if (swipeRefreshContainer != null) {
            // Returns false when there is no container yet, for example before onCreateView.
            return swipeRefreshContainer.isRefreshing();
        }
        return false;
    }

    public Bundle getState() {
        // Created lazily; every later call returns the same instance.
        if (state == null) {
            state = new Bundle();
        }

        return state;
    }

    /**
     * Turns a list position into an adapter position by adding one when a header is installed.
     * Example: a request for 3 with a header scrolls to adapter position 4 with its top at offset
     * 0. With an empty adapter, or no layout manager or RecyclerView, it does nothing.
     */
    public final void scrollTo(int scrollPositionRequested) {
        if (mLayoutManager != null && mRecyclerView != null && getAdapter() != null) {
            final int itemCount = getAdapter().getItemCount();
            if (itemCount > 0) {
                // Skip over the header row, if one is shown
                final int currentHeaderCount = mCurrentHeaderView != null ? 1 : 0;
                mLayoutManager.scrollToPositionWithOffset(currentHeaderCount + scrollPositionRequested, 0);
            }
        }
    }

    /**
     * Request to scroll into the position on the list, specifying the position in terms of
     * API model items, not in adapter view positions.
     * @param currentItemPosition (0-based)
     */
    public abstract void requestScrollTo(final int currentItemPosition);

}

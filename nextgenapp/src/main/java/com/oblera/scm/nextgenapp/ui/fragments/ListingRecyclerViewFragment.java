/*
 * A base fragment that shows a remotely loaded list in a RecyclerView wrapped in a
 * swipe-to-refresh container, and swaps the list's header and footer views as the list manager
 * reports its loading progress. RemoteListManager callbacks map to state constants, and setState
 * turns each state into views built by overridable factory methods. The fragment registers itself
 * as the manager's listener only between onResume and onPause. Subclasses supply the manager
 * through setListManager and decide on pull-to-refresh, the fragment tag and scrolling.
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

public abstract class ListingRecyclerViewFragment
    extends RecyclerViewFragment implements
    SwipeRefreshLayout.OnRefreshListener, RemoteListManager.OnListChangedListener {

  // Loading states:
  private static final int STATE_DEFAULT = 0;
  private static final int STATE_END_OF_LIST = 1;
  private static final int STATE_ERROR = 2;
  private static final int STATE_EMPTY = 3;
  private static final int STATE_LOADING = 4;
  /**
   * REFRESHING is the only state for which setState leaves the swipe spinner showing.
   */
  private static final int STATE_REFRESHING = 5;

  // State info:
  private int mRecyclerViewState = STATE_DEFAULT;
  /**
   * Created lazily by getState, so it is null until the first call.
   */
  protected Bundle state;

  // The loader:
  private RemoteListManager mAdListManager = null;

  // Footer & Header:
  protected View mCurrentHeaderView;
  protected View mCurrentFooterView;

  protected SwipeRefreshContainer swipeRefreshContainer;

  public static final String TAG = ListingRecyclerViewFragment.class.getSimpleName();

  protected final RemoteListManager getListManager() {
    return mAdListManager;
  }

  /**
   * The manager must be set before onResume for this fragment to be registered as its listener;
   * setting it later has no effect until the next resume.
   */
  protected final void setListManager(RemoteListManager adListManager) {
    this.mAdListManager = adListManager;
  }

  // ***** Listing Component methods ***** //
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);

    // The inflated layout must hold a SwipeRefreshContainer under swipe_to_refresh and a
    // RecyclerView under recycler_view, or these casts and calls fail.
    swipeRefreshContainer = (SwipeRefreshContainer) v.findViewById(R.id.swipe_to_refresh);
    swipeRefreshContainer.setRecyclerView((RecyclerView) v.findViewById(R.id.recycler_view));

        swipeRefreshContainer.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimary);

    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // If setState runs before the fragment is added, it only records the state. Calling it again
    // here builds the header and footer once the activity exists.
    setState(mRecyclerViewState);
    if (activatePullToRefresh()) {
        swipeRefreshContainer.setEnabled(true);
        swipeRefreshContainer.setOnRefreshListener(this);
    } else {
        swipeRefreshContainer.setEnabled(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mAdListManager != null) {
      mAdListManager.setListChangeListener(this);
    }
    // Redraws every row, so changes made while the fragment was paused and not listening show up.
    if (getAdapter() != null) {
      getAdapter().notifyDataSetChanged();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mAdListManager != null) {
      mAdListManager.setListChangeListener(null);
    }
  }

  /**
   * Returns false even when a header view is set; only the footer is tracked here.
   */
  public boolean hasCurrentHeader(){
    return false;
  }

  public boolean hasCurrentFooter(){
    return mCurrentFooterView != null;
  }

  protected View getDefaultHeader(LayoutInflater inflater) {
    return null;
  }
  protected View getDefaultFooter(LayoutInflater inflater) {
    return inflater.inflate(R.layout.list_notification_default, null);
  }

  /**
   * Returns null by default, so reaching the end of the list removes the footer unless a subclass
   * supplies one.
   */
  protected View getEndOfListFooter(LayoutInflater inflater) {
    return null;
  }

  protected View getErrorHeader(LayoutInflater inflater) {
    return null;
  }

  protected View getErrorFooter(LayoutInflater inflater) {
    LinearLayout noticiaView = (LinearLayout) inflater.inflate(R.layout.list_notification_network_error, null);
    Button retry = (Button)noticiaView.findViewById(R.id.ad_list_error_retry_button);
    // The retry button restarts loading through the list manager, which normally brings the
    // fragment back to the loading state.
    retry.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getListManager().startLoading();
      }
    });
    return noticiaView;
  }

  protected View getEmptyHeader(LayoutInflater inflater) {
    return null;
  }

  protected View getEmptyFooter(LayoutInflater inflater) {
    return inflater.inflate(com.oblera.scm.nextgenapp.R.layout.list_notification_empty, null);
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
    return inflater.inflate(com.oblera.scm.nextgenapp.R.layout.list_notification_loading,
        null);
  }

  /**
   * Records the state. If the fragment is attached, it detaches the current header and footer,
   * builds new ones for the state and tells the adapter which rows changed.
   */
  private void setState(final int mState) {
    mRecyclerViewState = mState;

    if (isAdded()) {
      final Context mContext = getActivity();
      final LayoutInflater inflater = LayoutInflater.from(mContext);

      // Checked before the views are replaced, so the code below can tell an insert, a change and
      // a removal apart.
      boolean headerWasNull = mCurrentHeaderView == null;
      boolean footerWasNull = mCurrentFooterView == null;

      // A ClassCastException while clearing the views is logged and swallowed, so the new views
      // are still built.
      try {
        if (getAdapter() != null) {
          getAdapter().setHeaderView(null);
          getAdapter().setFooterView(null);
        }
      } catch (ClassCastException e) {
        Log.e(TAG, "list view crashed",  e);
      }

      switch (mState) {
        case STATE_DEFAULT:
          mCurrentHeaderView = getDefaultHeader(inflater);
          mCurrentFooterView = getDefaultFooter(inflater);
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
        // The header field keeps its earlier value here, so any existing header is attached again.
        case STATE_END_OF_LIST:
          mCurrentFooterView = getEndOfListFooter(inflater);
          break;
        case STATE_REFRESHING:
          mCurrentHeaderView = getRefreshingHeader(inflater);
          mCurrentFooterView = getRefreshingFooter(inflater);
            break;
        default:
          break;
      }

      if (getAdapter() != null) {
        if (mCurrentHeaderView != null) {
          addHeaderView(mCurrentHeaderView);
        } else if (!headerWasNull) {
          getAdapter().notifyItemRemoved(0);
        }

        // A footer that did not exist before is an insert at the last position. For example, with
        // 10 rows and a footer counted by the adapter, the count is 11 and row 10 is inserted. An
        // existing footer is instead reported as a change.
        if (mCurrentFooterView != null && footerWasNull) {
          getAdapter().setFooterView(mCurrentFooterView);
          getAdapter().notifyItemInserted(getAdapter().getItemCount() - 1);
        } else if (mCurrentFooterView != null) {
          addFooterView(mCurrentFooterView);
        } else if (!footerWasNull) {
          // The count is read after the footer is cleared, so it points one past the remaining
          // rows, which is where the footer used to sit.
          getAdapter().notifyItemRemoved(getAdapter().getItemCount());
        }
      }

      if(swipeRefreshContainer != null) {
        // Keeps the spinner in step with the state: it shows only while refreshing.
        swipeRefreshContainer.setRefreshing(STATE_REFRESHING == mState);
      }
    }
  }

  /**
   * Does nothing unless the last state was an error and a manager is set.
   */
  public void resumeOnError() {
    if (mRecyclerViewState == STATE_ERROR && getListManager() != null) {
      getListManager().startLoading();
    }
  }

  public void addHeaderView(final View headerView) {
    this.mCurrentHeaderView = headerView;
    getAdapter().setHeaderView(headerView);
    // The header always sits at adapter position 0.
    getAdapter().notifyItemChanged(0);
  }
  public void addFooterView(final View footerView) {
    this.mCurrentFooterView = footerView;
    getAdapter().setFooterView(footerView);
    getAdapter().notifyItemChanged(getAdapter().getItemCount()-1);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if(swipeRefreshContainer != null){
      // Passes the new configuration down so the container can adjust its own layout.
      swipeRefreshContainer.dispatchConfigurationChanged(newConfig);
    }
  }

  @Override
  public void onRefresh() {
    if(swipeRefreshContainer!=null){
      // Shows the spinner at once, before the manager reports that it is refreshing.
      swipeRefreshContainer.setRefreshing(true);
    }
    if (getListManager() != null) {
      getListManager().refresh();
    }
  }


  @Override
  public void onNetworkError(VolleyError error) {
    // The error footer with its retry button replaces the current footer first. The spinner is
    // then stopped, and the error is posted on the app bus so other components can react.
    setState(STATE_ERROR);

    if(swipeRefreshContainer!=null){
      swipeRefreshContainer.setRefreshing(false);
    }

    M.getMessageBus().post(new ListNetworkErrorMessage(error));
  }

  /**
   * Unlike onRefresh, this leaves the spinner alone and waits for the manager's callbacks.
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

  @Override
  public void onListUpdated() {
    // Only redraws the rows and stops the spinner; the header and footer state stays as it was.
    HeaderAdapter adapter = getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    if(swipeRefreshContainer != null){
      swipeRefreshContainer.setRefreshing(false);
    }
  }

  @Override
  public void onListIsRefreshing() {
    if(swipeRefreshContainer != null){
      swipeRefreshContainer.setRefreshing(true);
    }
    // setState repeats the spinner call, so the spinner stays on even if the container was
    // null-checked away above.
    setState(STATE_REFRESHING);
  }

  public boolean isRefreshing() {
    return swipeRefreshContainer != null ? swipeRefreshContainer.isRefreshing() : false;
  }

  @Override
  public Bundle getState() {
    if (state == null) {
      state = new Bundle();
    }
    return state;
  }

  /**
   * Nothing happens while the adapter is empty or the layout manager or RecyclerView is missing.
   */
  public final void scrollTo(final int scrollPositionRequested) {
    if (mLayoutManager != null && mRecyclerView != null && getAdapter() != null
        && getAdapter().getItemCount() > 0) {
      // Skips the header row when one is set. For example, a request for item 5 with a header
      // scrolls to adapter position 6 and aligns it with the top edge.
      mLayoutManager.scrollToPositionWithOffset(
              (mCurrentHeaderView != null ? 1 : 0) + scrollPositionRequested, 0);
    }
  }

  /**
   * Read once in onActivityCreated to enable the container and register this fragment as its
   * refresh listener.
   */
  public abstract boolean activatePullToRefresh();

  @Override
  public abstract String getFragmentTag();

  public abstract int getCurrentAdIndex();

  public abstract void requestScrollTo(final int scrollPositionRequested);
}

package com.oblera.scm.nextgenapp.backend.managers.list;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;

import java.util.List;

/**
 * The generic methods for a remote list manager
 */
public interface RemoteListManager<Model> {


    /**
     * STATE_ERROR is 0, so it is not the lowest-numbered non-error state. Code should compare
     * states by equality, not by order.
     */
    int UNDEFINED = -1;
    int STATE_HALTED = 1;
    int STATE_LOADING = 2;
    int STATE_REFRESHING = 3;
    int STATE_ERROR = 0;
    int STATE_DONE = 4;

    /**
     * Clear the list and load it again from the first page
     */
    void clear();

    /**
     * Start loading the list.
     * It will do nothing unless the list is halted or in error.
     */
    void startLoading();

    /**
     * Clear the pages, and call the network to re-acquire the first page
     */
    void refresh();

    /**
     * Get the current known list size.
     * @return The known list size
     */
    int getCount();

    /**
     * Total number of results reported by the server, which may be more than getCount.
     */
    int getTotalCount();

    /**
     * Throws IndexOutOfBoundsException for an index outside the loaded items. When triggerPrefetch
     * is set, it may start loading the next page.
     */
    ListItem<Model> getIndex(int index, boolean triggerPrefetch);

    /**
     * Retrieve a list with groups
     * @return the list of groups
     */
    List<? extends ListGroup> getListGroups();

    /**
     * Check if the manager has nothing to show
     * @return true if the list is empty
     */
    boolean isEmpty();

    /**
     * Check if the manager is currently loading items
     * @return true if the model is being loaded
     */
    boolean isLoading();

    /**
     * Check if the manager reached the end of every result page
     * @return true for completed loading
     */
    boolean isFullyLoaded();

    /**
     * The current state is announced to the listener as soon as it is set.
     */
    void setListChangeListener(RemoteListManager.OnListChangedListener onListChangedListener);

    /**
     * This listener will announce when the list data has been loaded or changed
     */
    interface OnListChangedListener {

        /**
         * The list has changed
         */
        void onListUpdated();

        /**
         * The list has finished loading
         */
        void onListIsComplete();

        /**
         * More pages are being fetched.
         */
        void onListIsLoading();

        /**
         * The list is reloading from the first page and will replace its items.
         */
        void onListIsRefreshing();

        /**
         * The list has finished loading and is empty
         */
        void onListIsEmpty();

        /**
         * The list is halted
         */
        void onListHalted();

        /**
         * Called when the list goes into error state
         * @param error The error data
         */
        void onNetworkError(VolleyError error);
    }

}

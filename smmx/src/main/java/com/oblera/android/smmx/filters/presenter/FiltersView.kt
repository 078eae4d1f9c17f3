package com.oblera.android.smmx.filters.presenter

/**
 * View callbacks driven by FiltersPresenter. The presenter calls them from its subscription
 * callbacks.
 */
interface FiltersView {
    /**
     * Return to the home ads screen with a result
     */
    fun backToHomeAdsForResult()

    /**
     * Finish current filters activity
     */
    fun finishFilters()

    /**
     * Alert when a searchBar need to clear his text
     */
    fun clearSearchBar()

    /**
     * Show a problem when clear filters it fails
     */
    fun showClearFiltersError()

    /**
     * Show a problem when store filters it fails
     */
    fun showStoreFiltersError()

    /**
     * Restore the query in the query field
     */
    fun restoreQueryValues(query: String)
}

/*
 * Single action name for a search click.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object SearchEventActions {

    const val CLICK_SEARCH_ACTION = "click_search"
}

/*
 * Names the search tables and the temp tables that the rebuild migrations rename into place.
 */
package com.oblera.android.search.search.data

object Table{

    const val FILTERS = "filters"

    const val ALERTS = "alerts"

    const val FILTERS_REGISTRY = "filters_registry"

    const val FILTERS_TEMP = "filters_temp"

    const val FILTERS_REGISTRY_TEMP = "filters_registry_temp"
}

/*
 * Two read-only maps of preset filters, each keyed by "category_lv0" with a string-typed Filter;
 * the getters rebuild the map on every read.
 */
package com.oblera.android.smmx.navigation.model

import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType

val realEstateFilters: Map<String, Filter>
    get() = mapOf(
        "category_lv0" to Filter(
            "1000",
            "Inmuebles",
            FilterType.STRING
        )
    )

val vehicleFilters: Map<String, Filter>
    get() = mapOf(
        "category_lv0" to Filter(
            "2000",
            "Vehículos",
            FilterType.STRING
        )
    )

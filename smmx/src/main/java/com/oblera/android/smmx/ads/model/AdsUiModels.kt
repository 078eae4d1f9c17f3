/*
 * Builds the search result count label from the total ad count, the published tag and an optional
 * location or category suffix taken from the filters.
 */
package com.oblera.android.smmx.ads.model

import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.ui.extension.empty

fun SearchUiData.label(adsPublishedTag: String, inLabel: String): String {
    val complementaryLabel = getComplementaryLabel(filters, inLabel)
    return "${search.totalSearchAds} $adsPublishedTag $complementaryLabel"
}

private fun getComplementaryLabel(filters: Map<String, Filter>, inLabel: String): String {
    return when {
        // Only the first matching key is used, in the order category_lv0, municipality, region.
        // With none of them present, the suffix is empty and the label ends in a trailing space.
        filters.containsKey("category_lv0") -> "$inLabel ${filters["category_lv0"]?.label ?: ""}"
        filters.containsKey("municipality") -> "$inLabel ${filters["municipality"]?.label ?: ""}"
        filters.containsKey("region") -> "$inLabel ${filters["region"]?.label ?: ""}"
        else -> String.empty()
    }
}

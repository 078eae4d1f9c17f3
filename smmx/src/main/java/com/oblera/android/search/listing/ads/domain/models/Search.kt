/*
 * Holds one page of listing ads with the nextPage string and a total count kept as text.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.extension.empty

data class Search(
    var listAds: List<AdList>,
    val nextPage: String,
    var hasPolePosition: Boolean,
    var totalSearchAds: String
) {
    companion object {
        /**
         * No ads, empty nextPage, no pole position and a total of "0".
         */
        fun empty() = Search(emptyList(), String.empty(), false, "0")
    }
}

/*
 * Exception carrying a message; its constant labels failures fetching paged ads.
 */
package com.oblera.android.search.listing.exceptions

class PagingAdsErrorException(message: String) : Exception(message) {
    companion object {
        const val ADS_PAGING_ERROR = "get paging ads error"
    }
}

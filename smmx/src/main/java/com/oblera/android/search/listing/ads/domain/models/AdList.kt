/*
 * Pairs a listing Ad with its detail-key labels and view type; empty() gives a blank one.
 */
package com.oblera.android.search.listing.ads.domain.models

data class AdList(val ad: Ad, val adLabelMap: Map<String, String>, val viewType: Int = 0): PagingAdListData() {

    companion object {

        fun empty(): AdList {
            return AdList(Ad.empty(), mapOf())
        }

    }

}

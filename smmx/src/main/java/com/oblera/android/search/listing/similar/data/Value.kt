/*
 * Default limit of five, sent as the limit query by SimilarAdsRetrofitService.
 */
package com.oblera.android.search.listing.similar.data

internal object Value {

    const val NUMBER_OF_SIMILAR_ADS_BY_VIEW = 5
}

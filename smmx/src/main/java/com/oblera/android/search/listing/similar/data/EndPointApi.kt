/*
 * Relative GET path for similar ads; Retrofit fills {list_id} from the path argument.
 */
package com.oblera.android.search.listing.similar.data

internal object EndPointApi {

    const val SIMILAR_ADS = "suggestions/v2/public/similar/{list_id}"
}

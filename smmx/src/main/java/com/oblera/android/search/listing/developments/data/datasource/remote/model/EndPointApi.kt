package com.oblera.android.search.listing.developments.data.datasource.remote.model

/**
 * Object containing every api endpoint to query to retrieve Developments Ads.
 */
object EndPointApi {

    /**
     * Relative paths with no leading slash, so they resolve against the Retrofit base URL path.
     */
    const val DEVELOPMENTS_ADS_UNITS = "bricks/api/v1/public/units/{list_id}"
    const val DEVELOPMENTS_AD_UNIT_IMAGES = "bricks/api/v1/public/images/{list_id}/{unit_id}"
}

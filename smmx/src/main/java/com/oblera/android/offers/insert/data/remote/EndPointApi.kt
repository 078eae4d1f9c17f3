/*
 * Path templates for both calls, and both constants hold the same user_uuid/ad_id template.
 */
package com.oblera.android.offers.insert.data.remote

object EndPointApi {
    const val OFFERS = "purchase-offers/v1/public/offers/{user_uuid}/items/{ad_id}"
    const val ACCEPT_OFFER = "purchase-offers/v1/public/offers/{user_uuid}/items/{ad_id}"
}

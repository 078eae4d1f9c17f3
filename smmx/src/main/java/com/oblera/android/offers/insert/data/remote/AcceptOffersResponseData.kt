/*
 * Inner payload whose single string becomes the AcceptOffersResult value.
 */
package com.oblera.android.offers.insert.data.remote

data class AcceptOffersResponseData(
    val data: String
)

/*
 * Gson envelope for the order list, read from the JSON "orders" array.
 */
package com.oblera.android.search.listing.mysales.data.model

import com.google.gson.annotations.SerializedName

data class MySalesResponse(@SerializedName("orders") val saleResponse: List<SaleResponse>)

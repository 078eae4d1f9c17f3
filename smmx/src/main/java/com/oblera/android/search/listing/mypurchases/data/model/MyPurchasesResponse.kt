/*
 * Top-level Gson model in which the JSON array under "orders" becomes purchaseResponse.
 */
package com.oblera.android.search.listing.mypurchases.data.model

import com.google.gson.annotations.SerializedName

data class MyPurchasesResponse(
	@SerializedName(value = "orders")
	val purchaseResponse: List<PurchaseResponse>
)

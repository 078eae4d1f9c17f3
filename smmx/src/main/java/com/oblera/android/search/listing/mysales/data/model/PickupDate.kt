/*
 * Request body for scheduling, serialized as {"pickupDate": date}.
 */
package com.oblera.android.search.listing.mysales.data.model

import com.google.gson.annotations.SerializedName

data class PickupDate(@SerializedName("pickupDate") val date: String)

/*
 * Gson request body that sends one ad's id under the list_id key.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class RestoreAdRequest(
    @SerializedName("list_id") val listId: String
)

/*
 * Body of deleteMyAd; Gson writes it as a delete_reason object that holds the code.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class DeleteAdRequest(
    @SerializedName("delete_reason") val deleteAdReasonRequest: DeleteAdReasonRequest
)

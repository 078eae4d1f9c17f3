/*
 * Holds the list of delete reasons that Gson reads from the delete_reasons JSON field.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class DeleteResponse(
    @SerializedName("delete_reasons")
    val deleteReasonsList: List<DeleteReasonResponse>
)

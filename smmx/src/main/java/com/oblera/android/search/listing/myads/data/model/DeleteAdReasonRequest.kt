/*
 * Carries a reason code, which is serialized under the code key inside the delete_reason object.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class DeleteAdReasonRequest(
    @SerializedName("code") val code: String
)

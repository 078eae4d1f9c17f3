/*
 * Maps the single state_transaction JSON string to stateTransaction.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class ContactInfoStatusResponse(
    @SerializedName("state_transaction") val stateTransaction: String
)

/*
 * Gson model of one state from the states endpoint; toStateEntity does not copy abbrev.
 */
package com.oblera.android.regions.data.datasource.model

import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("abbrev") val abbrev: String
)

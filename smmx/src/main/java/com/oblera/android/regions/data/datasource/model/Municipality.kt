/*
 * Holds a municipality's numeric id and name, mapped from JSON keys by Gson.
 */
package com.oblera.android.regions.data.datasource.model

import com.google.gson.annotations.SerializedName

data class Municipality(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)

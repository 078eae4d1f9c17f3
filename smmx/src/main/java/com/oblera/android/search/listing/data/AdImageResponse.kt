/*
 * An ad image as Gson reads it, with only the "Name" key.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdImageResponse(
    @SerializedName("Name")
    val name: String
)

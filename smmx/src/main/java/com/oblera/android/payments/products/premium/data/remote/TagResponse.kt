/*
 * Gson model for a product tag, converted to the domain Tag by toTag.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String
)

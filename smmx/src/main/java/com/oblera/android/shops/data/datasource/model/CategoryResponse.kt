/*
 * Wraps a single category code string read from the JSON key code.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("code")
    val code: String
)

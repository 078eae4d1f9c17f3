/*
 * Gson model of the download's root object, which holds the top-level category list.
 */
package com.oblera.android.categories.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("categories")
    val categoryResponseList: List<CategoryResponse>,
)

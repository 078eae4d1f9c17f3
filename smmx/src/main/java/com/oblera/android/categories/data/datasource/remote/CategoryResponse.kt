/*
 * Gson model of one category node. Its nullable "categories" field nests child nodes recursively,
 * and the mappers treat null as having no children.
 */
package com.oblera.android.categories.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("categories")
    val categoryResponseList: List<CategoryResponse>?,
    @SerializedName("code")
    val code: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("max_images")
    val maxImages: Int,
    @SerializedName("region_picker_level")
    val regionPickerLevel: String
)

/*
 * Gson-mapped request model that pairs a category code with its color and label strings.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdCategoryRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("label")
    val label: String
)

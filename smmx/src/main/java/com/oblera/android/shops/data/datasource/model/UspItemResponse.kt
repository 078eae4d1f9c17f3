/*
 * Gson model of one labelled JSON item that carries an icon, an integer weight and an id.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class UspItemResponse(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String
)

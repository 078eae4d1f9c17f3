package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

/**
 * Response object after submitting the ad edit form
 */
data class AdEditResponse(
    @SerializedName("data")
    val adEditDataResponse: AdEditDataResponse
)

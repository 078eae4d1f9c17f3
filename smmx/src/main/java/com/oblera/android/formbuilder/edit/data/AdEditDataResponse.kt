/*
 * Gson wrapper for the response's ad object, read from the "ad" key.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdEditDataResponse(
    @SerializedName("ad")
    val adEditAdResponse: AdEditAdResponse
)

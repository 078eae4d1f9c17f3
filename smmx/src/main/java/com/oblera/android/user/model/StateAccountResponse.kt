/*
 * Mirrors a state entry using the Gson keys code, key and label. The JSON key "locations" fills
 * the municipalities property, so the property name differs from the key.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class StateAccountResponse(

    @SerializedName("code")
    val code: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("locations")
    val municipalities: List<MunicipalityAccountResponse>

)

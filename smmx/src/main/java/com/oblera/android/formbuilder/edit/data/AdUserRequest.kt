/*
 * Wraps a single required account object under the JSON key "account".
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdUserRequest(

    @SerializedName("account")
    val adAccountRequest: AdAccountRequest
)

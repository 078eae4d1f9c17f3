/*
 * Gson-mapped request model with an account name and an optional since value.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdAccountRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("since")
    val since: String?
)

/*
 * Carries the string Gson reads from the error object's "code" key.
 */
package com.oblera.android.smmx.login.model

import com.google.gson.annotations.SerializedName

data class ErrorCode(
    @SerializedName("code") val code: String
)

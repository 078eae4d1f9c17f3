/*
 * Gson maps a JSON body whose "error" object holds a code.
 */
package com.oblera.android.smmx.login.model

import com.google.gson.annotations.SerializedName

data class AuthenticationCodeError(
    @SerializedName("error") val error: ErrorCode
)

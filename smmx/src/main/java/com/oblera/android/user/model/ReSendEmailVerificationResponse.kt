/*
 * Holds one status string, which Gson reads from the JSON key "status".
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class ReSendEmailVerificationResponse(
    @SerializedName("status")
    val status: String
)

/*
 * Carries one email address, which Gson serializes under the key "email".
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class ReSendEmailVerificationRequest(

    @SerializedName("email")
    val email: String
)

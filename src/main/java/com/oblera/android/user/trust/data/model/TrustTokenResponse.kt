package com.oblera.android.user.trust.data.model

import cg.c

/**
 * The token field is read from the JSON key "token".
 */
data class TrustTokenResponse(
    @c("token")
    val token: String
)

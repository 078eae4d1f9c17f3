package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Serialized name for the uuid field sent in the token request.
 */
data class TrustTokenRequestBody(
    @c("uuid")
    val uuid: String
)

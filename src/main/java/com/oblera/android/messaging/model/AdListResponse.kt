package com.oblera.android.messaging.model

import cg.c

/**
 * This wraps a single ad under the "ad" JSON key.
 */
data class AdListResponse(
    @c("ad")
    val ad: AdResponse
)

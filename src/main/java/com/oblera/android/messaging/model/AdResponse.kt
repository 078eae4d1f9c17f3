package com.oblera.android.messaging.model

import cg.c

/**
 * listId may contain slashes. MessagingAd keeps only its last segment.
 */
data class AdResponse(
    @c("list_id")
    val listId: String?,
    @c("list_price")
    val listPriceResponse: AdPriceResponse?,
    @c("subject")
    val subject: String,
    @c("images")
    val imageListResponse: List<AdThumbnailResponse>?,
    @c("thumbnail")
    val thumbnail: AdThumbnailResponse?
)

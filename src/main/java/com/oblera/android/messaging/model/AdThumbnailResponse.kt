package com.oblera.android.messaging.model

import cg.c

/**
 * path is appended to baseUrl or to a fixed image host when building thumbnail URLs.
 */
data class AdThumbnailResponse(
    @c("base_url")
    val baseUrl: String,
    @c("height")
    val height: Int,
    @c("media_id")
    val mediaId: String,
    @c("path")
    val path: String,
    @c("width")
    val width: Int
)

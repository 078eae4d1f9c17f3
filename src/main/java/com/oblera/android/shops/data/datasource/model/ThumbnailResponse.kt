package com.oblera.android.shops.data.datasource.model

import cg.c

/**
 * Dimensions and the media id arrive together with the base URL and path of each thumbnail.
 */
data class ThumbnailResponse(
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

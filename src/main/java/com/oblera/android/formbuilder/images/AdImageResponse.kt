package com.oblera.android.formbuilder.images

import cg.c

/**
 * Image metadata from the upload response, named by the c annotations.
 */
data class AdImageResponse(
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

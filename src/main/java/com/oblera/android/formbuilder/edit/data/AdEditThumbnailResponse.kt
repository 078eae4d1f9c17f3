package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * Thumbnail location; only path is used to build the image URL.
 */
data class AdEditThumbnailResponse(
    @c("base_url")
    val baseUrl: String,
    @c("path")
    val path: String
)

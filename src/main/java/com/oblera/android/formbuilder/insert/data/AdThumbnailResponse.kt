package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * Thumbnail location is split into a base URL and a path.
 */
internal data class AdThumbnailResponse(

        @c("base_url")
        val baseUrl: String,

        @c("path")
        val path: String,
)

package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 *  Object for submit user content data
 */
data class AdEditAdResponse(
    @c("ad_id")
    val adId: String,
    @c("subject")
    val subject: String,
    @c("thumbnail")
    val adEditThumbnailResponse: AdEditThumbnailResponse?,
)

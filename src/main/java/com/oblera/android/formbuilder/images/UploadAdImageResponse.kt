package com.oblera.android.formbuilder.images

import cg.c

/**
 * Wraps the image payload under key "image".
 */
data class UploadAdImageResponse(
    @c("image")
    val adImageResponse: AdImageResponse
)

package com.oblera.android.formbuilder.images

import cg.c

/**
 * error may be null when absent from the body.
 */
data class UploadAdImageResponseError(
    @c("error")
    val uploadAdImageDataResponseError: UploadAdImageDataResponseError?
)

package com.oblera.android.formbuilder.images

import cg.c

/**
 * causes may be null when the error carries none.
 */
data class UploadAdImageDataResponseError(
    @c("causes")
    val uploadAdImageCausesResponseErrorList: List<UploadAdImageCausesResponseError>?,
    @c("code")
    val code: String
)

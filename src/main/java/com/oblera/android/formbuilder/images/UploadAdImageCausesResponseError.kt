package com.oblera.android.formbuilder.images

import cg.c

/**
 * One cause of an upload error; "object" maps to requestBody.
 */
data class UploadAdImageCausesResponseError(
    @c("code")
    val code: String,
    @c("field")
    val field: String,
    @c("label")
    val label: String,
    @c("object")
    val requestBody: String
)

package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * Category attached to an ad request: code, display color and label.
 */
data class AdCategoryRequest(
    @c("code")
    val code: String,
    @c("color")
    val color: String,
    @c("label")
    val label: String
)

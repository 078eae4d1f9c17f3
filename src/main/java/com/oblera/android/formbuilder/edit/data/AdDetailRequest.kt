package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * Ad parameter value, either a single enum choice or several.
 */
data class AdDetailRequest(
    @c("single")
    val single: AdEnumRequest?,
    @c("multiple")
    val multiple: List<AdEnumRequest>?,
)

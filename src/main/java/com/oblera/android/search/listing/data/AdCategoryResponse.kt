package com.oblera.android.search.listing.data

import cg.c

/**
 * Category tree: parent nests recursively until a null parent ends it.
 */
data class AdCategoryResponse(
    @c("code")
    val code: Int,
    @c("color")
    val color: String?,
    @c("icon")
    val icon: String?,
    @c("label")
    val label: String,
    @c("parent")
    val parent: AdCategoryResponse?
)

package com.oblera.android.shops.data.datasource.model

import cg.c

/**
 * Weight and label arrive with each icon, keyed by id.
 */
data class UspItemResponse(
    @c("icon")
    val icon: String,
    @c("weight")
    val weight: Int,
    @c("id")
    val id: String,
    @c("label")
    val label: String
)

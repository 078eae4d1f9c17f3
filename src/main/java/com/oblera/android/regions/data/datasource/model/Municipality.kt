package com.oblera.android.regions.data.datasource.model

import cg.c

data class Municipality(
    @c("id") val id: Int,
    @c("name") val name: String
)

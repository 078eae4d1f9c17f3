package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * This class is used to map popular ad rank into request format.
 */
data class PopularAdRankRequest(
        @c("position")
        val position: Int,

        @c("score")
        val score: Int
)

package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * Maps one tag from JSON keys slug and name, both required.
 */
internal data class TagResponse(
        @c("slug")
        val slug: String,

        @c("name")
        val name: String
)

package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * The count may be absent, and that case is left as null.
 */
internal data class TokensResponse(

        @c("count")
        val count: Int?,
)

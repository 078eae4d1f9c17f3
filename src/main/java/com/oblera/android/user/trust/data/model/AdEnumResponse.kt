package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Wire form of a code and label pair; keys come from annotations.
 */
data class AdEnumResponse(
    @c("code")
    val code: String,
    @c("label")
    val label: String
)

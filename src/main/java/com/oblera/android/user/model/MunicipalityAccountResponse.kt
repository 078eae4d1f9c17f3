package com.oblera.android.user.model

import cg.c

/**
 * Each field is bound by the c annotation to its JSON key.
 */
data class MunicipalityAccountResponse(
    @field:c("code")
    val code: String,
    @field:c("key")
    val key: String,
    @field:c("label")
    val label: String
)

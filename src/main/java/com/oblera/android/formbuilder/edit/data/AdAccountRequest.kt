package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * Account data sent with an ad edit; since may be absent.
 */
data class AdAccountRequest(
    @c("name")
    val name: String,
    @c("since")
    val since: String?
)

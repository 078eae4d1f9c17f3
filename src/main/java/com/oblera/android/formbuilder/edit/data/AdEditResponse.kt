package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * Response object after submitting the ad edit form
 */
data class AdEditResponse(
    @c("data")
    val adEditDataResponse: AdEditDataResponse
)

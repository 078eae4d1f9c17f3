package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * Wrapper for the ad object nested under the response's data key.
 */
data class AdEditDataResponse(
    @c("ad")
    val adEditAdResponse: AdEditAdResponse
)

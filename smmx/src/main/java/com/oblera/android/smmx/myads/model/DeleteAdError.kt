/*
 * A delete-ad error, made of its code and the list of DeleteAdCauses.
 */
package com.oblera.android.smmx.myads.model

data class DeleteAdError(
    val causes: List<DeleteAdCauses>,
    val code: String
)

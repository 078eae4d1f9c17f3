/*
 * Wraps a single DeleteAdError in a field named error.
 */
package com.oblera.android.smmx.myads.model

data class DeleteAdErrors(
    val error: DeleteAdError
)

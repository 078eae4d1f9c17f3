/*
 * Pairs the throwable to surface with its per-field bad-request errors, which default to empty.
 */
package com.oblera.android.smmx.adinsert.exception

data class AdInsertExceptionError(
    val throwable: Throwable,
    val badRequestListErrors: List<AdInsertBadRequestError> = emptyList()
)

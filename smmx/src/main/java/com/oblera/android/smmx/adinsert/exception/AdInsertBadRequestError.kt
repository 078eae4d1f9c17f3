/*
 * Holds one field-level bad-request error as strings: HTTP status, top-level error and field
 * detail.
 */
package com.oblera.android.smmx.adinsert.exception

data class AdInsertBadRequestError(
    val statusCode: String,
    val error: String,
    val detailedError: String
)

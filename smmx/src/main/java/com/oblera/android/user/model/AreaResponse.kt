/*
 * Pairs a numeric area identifier with its display name.
 */
package com.oblera.android.user.model

data class AreaResponse(
    val id: Int,
    val name: String
)

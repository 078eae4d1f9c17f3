/*
 * Describes one detail entry of a balance; description and adId default to String.empty(), and all
 * three trailing fields are var, so they can be set after construction.
 */
package com.oblera.android.payments.products.tokens.domain

import com.oblera.android.core.extension.empty

data class DetailToken(
    val amount: Int,
    val createdAt: String,
    val expires: Int,
    val reference: String,
    val source: String,
    val tokenId: String,
    val type: String,
    var description: String = String.empty(),
    var adId: String = String.empty(),
    var subject: String? = null //Use subject only when is available
)

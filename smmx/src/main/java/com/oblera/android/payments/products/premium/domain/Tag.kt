/*
 * Holds a tag as two strings, a slug and a name.
 */
package com.oblera.android.payments.products.premium.domain

data class Tag(
    val slug: String,
    val name: String
)

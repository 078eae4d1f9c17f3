/*
 * Domain model of a link, holding its href, method and rel strings.
 */
package com.oblera.android.payments.shopping.pay.domain

data class Link(
    val href: String,
    val method: String,
    val rel: String
)

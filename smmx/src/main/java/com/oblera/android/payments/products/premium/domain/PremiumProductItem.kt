/*
 * Describes one purchasable product, where credits may be null, tag defaults to null and
 * restrictedMethod holds plain strings.
 */
package com.oblera.android.payments.products.premium.domain

data class PremiumProductItem(
    val description: String,
    val id: String,
    val label: String,
    val mostPopular: Boolean,
    val name: String,
    val price: Int,
    val credits: Int?,
    val active: Boolean,
    val tag: Tag? = null,
    val restrictedMethod: List<String>
)

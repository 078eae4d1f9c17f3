/*
 * Describes one upsell package; tag defaults to null and restrictedMethod to an empty list, so
 * constructor calls may omit both.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellPackage(
    val id: String,
    val name: String,
    val label: String,
    val description: String,
    val mostPopular: Boolean,
    val price: Int,
    val active: Boolean,
    val credits: Int?,
    val tag: Tag? = null,
    val restrictedMethod: List<String> = emptyList(),
    val metadata: UpsellMetadata?
)

/*
 * Describes one purchasable package, with its price, flags and credits, which may be null.
 */
package com.oblera.android.formbuilder.insert.domain

/**
 * Only the last three properties have defaults, so callers may leave them out.
 */
data class UpsellProductPackage(
    val id: String,
    val name: String,
    val label: String,
    val description: String,
    val mostPopular: Boolean,
    val price: Int,
    val active: Boolean,
    val credits: Int?,
    val tagProductPackage: TagProductPackage? = null,
    val restrictedMethod: List<String> = emptyList(),
    val metadata: Metadata? = null
)

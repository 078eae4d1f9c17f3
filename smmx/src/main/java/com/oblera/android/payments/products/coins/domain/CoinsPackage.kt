/*
 * Immutable value for one coin package, with its display text, integer amounts, a list of
 * restricted method names and two boolean flags.
 */
package com.oblera.android.payments.products.coins.domain

data class CoinsPackage(
    val id: String,
    val name: String,
    val label: String,
    val description: String,
    val mostPopular: Boolean,
    val price: Int,
    val credits: Int,
    val restrictedMethod: List<String>,
    val points: Int,
    val savings: Int,
    val active: Boolean
)

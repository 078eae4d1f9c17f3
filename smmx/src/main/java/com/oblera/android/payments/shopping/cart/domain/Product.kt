/*
 * Cart product in domain form; subIdentifier, selectAds and metadata have defaults, so token and
 * coins packages can leave them out.
 */
package com.oblera.android.payments.shopping.cart.domain

import com.oblera.android.core.extension.empty

data class Product(
    val type: String,
    val identifier: String,
    val subIdentifier: String = String.empty(),
    val name: String,
    val label: String,
    val description: String,
    val paymentMethodList: List<String>,
    val amount: Int,
    val selectAds: List<SelectAd> = emptyList(),
    val metadata: ProductMetadata? = null
)

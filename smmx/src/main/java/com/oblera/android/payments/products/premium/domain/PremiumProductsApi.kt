/*
 * Wraps a single DataPremiumProduct under the data property.
 */
package com.oblera.android.payments.products.premium.domain

data class PremiumProductsApi(
    val data: DataPremiumProduct
)

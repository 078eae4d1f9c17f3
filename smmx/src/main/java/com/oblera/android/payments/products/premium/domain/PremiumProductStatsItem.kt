/*
 * All fields have defaults, so PremiumProductStatsItem() yields an inactive item whose other
 * fields are null.
 */
package com.oblera.android.payments.products.premium.domain

data class PremiumProductStatsItem (
    val activeProduct: Boolean = false,
    val id: Int? = null,
    val instances: List<InstanceStats>? = null
)

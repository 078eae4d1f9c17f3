/*
 * Holds three compile-time string constants naming the bump product kinds.
 */
package com.oblera.android.payments.products.premium.domain

object PremiumProduct {
    const val SINGLE_BUMP = "single_bump"
    const val MULTIPLE_BUMP = "multiple_bump"
    const val UPSELL_BUMP = "upsell_bump"
}

package com.oblera.android.smmx.payments.utils

import com.oblera.android.smmx.R

/**
 * Zero is never a valid resource id, so callers can test for it to hide the icon.
 */
private const val NO_PAYMENT_METHOD_ICON = 0

/**
 * Returns the drawable icon associated to the payment method type
 * Default value = 0 (No icon)
 */
fun getPaymentMethodIcon(type: String): Int =
    when (type) {
        "google" -> R.drawable.ic_payment_google
        "paypal" -> R.drawable.ic_payment_paypal
        "card" -> R.drawable.ic_payment_card
        "oxxo" -> R.drawable.ic_payment_oxxo
        "credits" -> R.drawable.ic_payment_coins
        else -> NO_PAYMENT_METHOD_ICON
    }

/**
 * Takes a nullable type; null never matches.
 */
fun isOxxoPaymentMethod(type: String?): Boolean =
    type == "oxxo"

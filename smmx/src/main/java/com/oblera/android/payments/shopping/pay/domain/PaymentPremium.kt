/*
 * Domain wrapper that holds one PaymentPremiumData under data.
 */
package com.oblera.android.payments.shopping.pay.domain

data class PaymentPremium(val data: PaymentPremiumData)

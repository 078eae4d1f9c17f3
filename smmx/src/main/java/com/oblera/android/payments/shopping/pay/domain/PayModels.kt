/*
 * Maps payment data to a ServiceReply from status, the OXXO reference passed through safeString,
 * and the metadata status, which is null when metadata is null.
 */
package com.oblera.android.payments.shopping.pay.domain

import com.oblera.android.core.extension.safeString

fun PaymentPremiumData.toServiceReplay(): ServiceReply = ServiceReply(
    this.status,
    this.metadata?.oxxoReference.safeString(),
    this.metadata?.status
)

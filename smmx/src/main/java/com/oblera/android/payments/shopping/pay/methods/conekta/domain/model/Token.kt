/*
 * Holds a fetched token's identity, mode and status flags, plus its nested Detail.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.domain.model

data class Token(
    val id: String,
    val liveMode: Boolean,
    val used: Boolean,
    val objectState: String,
    val type: String,
    val logId: String,
    val detail: Detail
)

/*
 * Carries the message fields attached to a Token, with a factory for a blank instance.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.domain.model

import com.oblera.android.core.extension.empty

data class Detail(
    val debugMessage: String,
    val message: String,
    val param: String,
    val code: String
) {
    companion object {
        fun empty() = Detail(String.empty(), String.empty(), String.empty(), String.empty())
    }
}

/*
 * Loads one payment method by its type string by passing the call to PaymentMethodsRepository and
 * returning that Single unchanged.
 */
package com.oblera.android.payments.shopping.pay.methods.domain

import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository
import io.reactivex.rxjava3.core.Single

class GetPaymentMethodUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository
) {
    fun getPaymentMethod(paymentMethodType: String): Single<PaymentMethod> {
        return paymentMethodsRepository.getPaymentMethod(paymentMethodType)
    }
}

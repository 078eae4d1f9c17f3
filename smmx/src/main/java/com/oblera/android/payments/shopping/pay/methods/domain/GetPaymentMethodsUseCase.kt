/*
 * Loads the payment methods for a list of type strings by passing the list to
 * PaymentMethodsRepository and returning its Single unchanged.
 */
package com.oblera.android.payments.shopping.pay.methods.domain

import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository
import io.reactivex.rxjava3.core.Single

class GetPaymentMethodsUseCase(
    private val paymentMethodsRepository: PaymentMethodsRepository
) {
    fun getPaymentMethods(paymentMethodTypeList: List<String>): Single<List<PaymentMethod>> {
        return paymentMethodsRepository.getPaymentMethods(paymentMethodTypeList)
    }
}

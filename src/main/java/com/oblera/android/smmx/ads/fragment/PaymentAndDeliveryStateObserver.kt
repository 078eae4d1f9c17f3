/*
 * Exposes the fragment's payment-and-delivery enable or disable handler as a function taking a
 * nullable StateData.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReference

/**
 * The name and JVM signature given here name a method that takes one StateData and returns void.
 */
internal class PaymentAndDeliveryStateObserver(receiver: Any?): FunctionReference(1, receiver,
        AdDetailFragment::class.java, "handleEnableOrDisablePaymentAndDeliveryViewState", "handleEnableOrDisablePaymentAndDeliveryViewState(Lcom/oblera/android/core/view/StateData;)V", 0), (StateData?) -> Unit {

    /**
     * Passes a null StateData through unchanged.
     */
    override fun invoke(p1: StateData?) =
            (this.receiver as AdDetailFragment).handleEnableOrDisablePaymentAndDeliveryViewState(p1)
}

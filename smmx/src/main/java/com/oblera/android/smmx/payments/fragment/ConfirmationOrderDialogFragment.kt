/*
 * Shows a dialog that cannot be cancelled and whose message depends on the payment method type
 * passed in its arguments. It uses the OXXO text when isOxxoPaymentMethod accepts the type and the
 * default text otherwise. Callers create it through newInstance with a Bundle keyed by
 * CONFIRMATION_ORDER_PAY_METHOD_TYPE, and can check isShowing.
 */
package com.oblera.android.smmx.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentConfirmationBinding
import com.oblera.android.smmx.framework.CompatViewBindingDialogFragment
import com.oblera.android.smmx.payments.utils.isOxxoPaymentMethod

class ConfirmationOrderDialogFragment : CompatViewBindingDialogFragment<FragmentConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmationBinding =
        FragmentConfirmationBinding::inflate

    private fun getPaymentMethodDisclaimer(paymentMethodType: String): Int {
        return if (isOxxoPaymentMethod(paymentMethodType)) {
            R.string.payment_confirmation_order_oxxo_message
        } else {
            R.string.payment_confirmation_order_default_message
        }
    }

    private fun getPaymentMethodType(): String {
        // If the argument bundle or the key is missing, an empty string is passed on to
        // isOxxoPaymentMethod.
        return arguments?.getString(CONFIRMATION_ORDER_PAY_METHOD_TYPE) ?: ""
    }

    private fun handleServiceReplyLoading() {
        binding.confirmationOrderTextView.text = getString(getPaymentMethodDisclaimer(getPaymentMethodType()))
    }

    /**
     * Reads the current state of the dialog. When no dialog exists yet, the null value is resolved
     * by orDefault.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing.orDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog cannot dismiss it, so the code that shows it
        // must dismiss it.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleServiceReplyLoading()
    }

    companion object {
        const val CONFIRMATION_ORDER_PAY_METHOD_TYPE = "confirmation_order_pay_method_type"

        fun newInstance(arguments: Bundle): ConfirmationOrderDialogFragment {
            return ConfirmationOrderDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }
}

/*
 * Shows the payment and delivery section of an ad. Callers reveal the button, the container and
 * the free-shipping label, and hand in click callbacks for the buy button and the learn-more link.
 * The layout is inflated into this view once on construction, and each method acts directly on
 * those inflated views.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblera.android.ui.databinding.AdPaymentAndDeliveryBinding
import com.oblera.android.ui.extension.visible

class AdPaymentAndDeliveryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AdPaymentAndDeliveryBinding =
        AdPaymentAndDeliveryBinding.inflate(LayoutInflater.from(context), this, true)

    fun buttonEnable(enable: Boolean) {
        binding.apply {
            paymentAndDeliveryButton.apply {
                // The button is made visible here, and its enabled state is set to the inverse of
                // the argument, so passing true disables it.
                isEnabled = !enable
                visible()
            }
        }
    }

    fun listenerBuyButton(listener: (() -> Unit)?) {
        binding.paymentAndDeliveryButton.setOnClickListener {
            // A null listener still installs a click handler, which then does nothing.
            listener?.let {
                listener.invoke()
            }
        }
    }

    fun listenerLearnMore(listener: (() -> Unit)?) {
        binding.paymentAndDeliveryLearnMore.setOnClickListener {
            listener?.let {
                listener.invoke()
            }
        }
    }

    fun showFreeShipping() {
        binding.paymentAndDeliveryFreeShipping.also {
            it.visible()
        }
    }

    fun showPaymentAndDeliveryView() {
        binding.apply {
            paymentAndDeliveryButton.visible()
            paymentAndDeliveryContainer.visible()
        }
    }
}

/*
 * Shows a purchase-offer banner inside this LinearLayout, with click hooks for an action button
 * and a link, and passes progress start and stop through to the action button. Once the offer
 * succeeds, updateOfferBanner hides the button and info text and reveals the success message;
 * nothing here shows them again.
 */
package com.oblera.android.ui.widget.ads.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblera.android.ui.databinding.PurchaseOfferBannerViewBinding
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

class PurchaseOfferBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PurchaseOfferBannerViewBinding

    init {
        // Passing true attaches the inflated layout to this view, so the banner's views become its
        // children.
        binding = PurchaseOfferBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOfferActionButtonClickListener(onClick: () -> Unit) = with(binding) {
        offerActionButton.progressButtonListener { onClick() }
    }

    fun setOfferActionLinkClickListener(onClick: () -> Unit) = with(binding) {
        offerActionLinkTextView.setOnClickListener { onClick() }
    }

    fun startProgress() = with(binding) { offerActionButton.startProgress() }

    fun stopProgress() = with(binding) { offerActionButton.stopProgress() }

    fun updateOfferBanner() = with(binding) {
        offerActionButton.gone()
        offerInfoTextView.gone()
        successAcceptanceTextView.visible()
    }
}

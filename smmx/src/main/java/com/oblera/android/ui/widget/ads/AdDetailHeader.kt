/*
 * Header of an ad detail screen that shows price, approximate price in MXN, time and title, plus
 * an optional banner built from three disclaimer strings with the vehicle part in bold. The price,
 * approximate price and time setters skip empty input, so earlier text stays; the title is set
 * even when empty.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.space
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdDetailHeaderBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.visible

class AdDetailHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val binding = AdDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPrice(priceLabel: String) {
        binding.priceTextView.run {
            if (priceLabel.isNotEmpty()) text = priceLabel
        }
    }

    fun setApproxPriceInMxn(priceLabelMx: String) {
        binding.approxPriceMxnTextView.run {
            if (priceLabelMx.isNotEmpty()) {
                // For "250,000" this shows "Aprox 250,000 MXN"; the view is made visible only for
                // non-empty input.
                text = "$APROX$priceLabelMx$MXN"
                visible()
            }
        }
    }

    fun setTime(timeLabel: String) {
        binding.timeTextView.run {
            if (timeLabel.isNotEmpty()) text = timeLabel
        }
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setVehicleBanner(vehicle: String = String.empty(), listenerToLaunchWebView: ((String) -> Unit)? = null) {
        // Reveals the banner on each call; nothing in this class hides it again.
        binding.bannerHeaderContainer.visible()

        binding.bannerTitleTextView.setText(
            SpannableStringBuilder().apply {
                append(getString(R.string.banner_header_disclaimer_1))
                append(String.space())
                append(SpannableString(getString(R.string.banner_header_disclaimer_2, vehicle)).apply {
                    // Bold covers the whole middle part; exclusive-exclusive flags keep text added
                    // at its edges from turning bold.
                    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                append(String.space())
                append(getString(R.string.banner_header_disclaimer_3))
            },
            TextView.BufferType.SPANNABLE
        )

        binding.bannerHeaderContainer.setOnClickListener {
            // Hands the fixed link constant to the callback instead of opening it here; a null
            // callback makes the tap do nothing.
            listenerToLaunchWebView?.invoke(UBER_LINK)
        }
    }

    companion object {
        const val APROX = "Aprox "
        const val MXN = " MXN"
        private const val UBER_LINK = "https://ubertrk.com/c/AFFILIATE_ID/CAMPAIGN_ID/OFFER_ID?subId1=SUB_ID"
    }
}

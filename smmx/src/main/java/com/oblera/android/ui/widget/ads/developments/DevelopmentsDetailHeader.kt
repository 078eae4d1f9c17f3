/*
 * Header for a development detail screen that sets the title, minimum price, maximum price and
 * time labels on its inflated layout.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.oblera.android.ui.databinding.DevelopmentsAdDetailHeaderBinding
import com.oblera.android.ui.extension.visible

class DevelopmentsDetailHeader@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DevelopmentsAdDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setMinPrice(minPriceLabel: String) {
        binding.apply {
            // Empty labels are ignored, so earlier or layout-supplied text stays shown.
            if (minPriceLabel.isNotEmpty()) {
                minPriceTextView.text = minPriceLabel
            }
        }
    }

    fun setMaxPrice(maxPriceLabel: String) {
        binding.apply {
            if (maxPriceLabel.isNotEmpty()) {
                maxPriceTextView.text = maxPriceLabel
            }
            // Unlike the other setters, this makes the maximum price view visible on every call,
            // even when an empty label leaves its previous text.
            maxPriceTextView.visible()
        }
    }

    fun setTime(timeLabel: String) {
        binding.apply {
            if (timeLabel.isNotEmpty()) {
                timeTextView.text = timeLabel
            }
        }
    }
}

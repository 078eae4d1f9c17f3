/*
 * Shows one viewed ad on the home screen as a card with a heading, the ad's title, price, location
 * and image, and a see-more button. Callers fill it through setters and hand in click callbacks.
 * Each setter writes to one bound view, so calls may come in any order, and a later call replaces
 * an earlier value.
 */
package com.oblera.android.ui.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.ViewedAdLayoutHomeCardViewBinding
import com.oblera.android.ui.extension.setUrlAd

class ViewedAdHomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is attached to this card at construction, so the binding is ready before any
     * setter runs.
     */
    private val binding =
        ViewedAdLayoutHomeCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAdLocation(locationString: String) {
        binding.viewedAdHomeCardItemLocation.text = locationString
    }

    fun setAdPrice(priceString: String) {
        binding.viewedAdHomeCardItemPrice.text = priceString
    }

    fun setAdTitle(titleString: String) {
        binding.viewedAdHomeCardItemTitle.text = titleString
    }

    fun setCardTitle(titleString: String) {
        binding.viewedAdHomeCardTitle.text = titleString
    }
    fun setImage(thumbnail: String, options: Int) {
        binding.viewedAdHomeCardItemImage.setUrlAd(thumbnail, options)
    }

    fun setImageViewLister(onImageViewListener: () -> Unit) {
        binding.viewedAdHomeCardItemImage.setOnClickListener { onImageViewListener() }
    }

    fun setSeeMoreListener(onSeeMoreListener: () -> Unit) {
        binding.viewedAdSeeMoreButton.setOnClickListener { onSeeMoreListener() }
    }
}

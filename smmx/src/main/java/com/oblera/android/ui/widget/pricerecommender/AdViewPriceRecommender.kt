/*
 * A LinearLayout that inflates its price recommender layout into itself and lets callers fill in a
 * graph image, the low and max price labels and a help click handler. Each setter writes straight
 * into the bound views, so they can be called in any order once the view is constructed.
 */
package com.oblera.android.ui.widget.pricerecommender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdViewPriceRecommenderBinding

class AdViewPriceRecommender
    @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AdViewPriceRecommenderBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views as children of this layout, so nothing else has
        // to add them.
        binding = AdViewPriceRecommenderBinding.inflate(inflater, this, true)
    }

    fun setGraphPrice(@DrawableRes graph: Int) {
        binding.imgGraphPriceRecommender.setImageResource(graph)
    }

    fun setLowMaxPrice(lowPrice: String, maxPrice: String) {
        // Both prices go through the same price_label format string, so callers pass only the
        // value that fills its argument.
        binding.tvLowPriceRecommender.text = resources.getString(R.string.price_label, lowPrice)
        binding.tvMaxPriceRecommender.text = resources.getString(R.string.price_label, maxPrice)
    }

    fun setHelpListener(onHelpListener: () -> Unit) {
        // Each call replaces the previous click listener on the help text.
        binding.tvHelpPriceRecommender.setOnClickListener { onHelpListener.invoke() }
    }
}

/*
 * A ConstraintLayout used as the content of a snackbar. It inflates its own layout, shows a
 * message from a string resource, tints a card by a price-level string and runs a caller's action
 * when the close image is tapped. It implements ContentViewCallback so a BaseTransientBottomBar
 * can drive it. Both animation hooks are empty, so the inner views never animate apart from the
 * bar itself.
 */
package com.oblera.android.ui.widget.pricerecommender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.SnackbarPriceRecommenderBinding
import com.oblera.android.ui.extension.backgroundColor

class CustomSnackbarView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val binding: SnackbarPriceRecommenderBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SnackbarPriceRecommenderBinding.inflate(inflater, this, true)
    }

    // Maps a level string to a color resource id. Null, or any string other than the three
    // constants, falls back to the low-price color. For example, "unknown" gives
    // price_recommender_low_price_color.
    private fun snackbarColor(priceRecommender: String?) = when (priceRecommender) {
        PriceRecommenderSnackbar.PRICE_RECOMMENDER_HIGH_PRICE -> R.color.price_recommender_high_price_color
        PriceRecommenderSnackbar.PRICE_RECOMMENDER_REGULAR_PRICE -> R.color.price_recommender_regular_price_color
        PriceRecommenderSnackbar.PRICE_RECOMMENDER_LOW_PRICE -> R.color.price_recommender_low_price_color
        else -> R.color.price_recommender_low_price_color
    }

    fun setMessage(@StringRes message: Int) {
        binding.tvPriceRecommenderMessage.text = context.resources.getString(message)
    }

    fun setSnackbarColor(description: String) {
        // The color resource id, not a resolved color, is what gets passed to the backgroundColor
        // extension.
        binding.cvSnackbar.backgroundColor(snackbarColor(description))
    }

    fun setActionSnackbar(action: () -> Unit) {
        binding.imgActionClose.setOnClickListener { action.invoke() }
    }

    // The bar calls these hooks while it shows and hides. Leaving them empty means the message and
    // close icon move only with the bar as a whole.
    override fun animateContentIn(delay: Int, duration: Int) {
        // no-op
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // no-op
    }
}

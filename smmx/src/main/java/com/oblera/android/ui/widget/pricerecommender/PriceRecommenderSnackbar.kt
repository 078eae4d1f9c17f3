/*
 * Builds a snackbar that sits at the top of the screen with a transparent background, using a
 * CustomSnackbarView as its content. make inflates that view and constructs the bar with it. It
 * then sets the message, the color chosen from a price-level string, a close action that dismisses
 * this same bar, and fade animation. The init block runs inside the constructor, before make does
 * that setup. It clears the bar background, pads the top by the status bar height, fixes the
 * duration and moves the bar's gravity to the top. make does not show the bar; callers call show()
 * themselves.
 */
package com.oblera.android.ui.widget.pricerecommender

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.oblera.android.core.extension.zero
import com.oblera.android.ui.databinding.LayoutCustomSnackbarBinding

class PriceRecommenderSnackbar
    constructor(
    parent: ViewGroup,
    content: CustomSnackbarView
) : BaseTransientBottomBar<PriceRecommenderSnackbar>(parent, content, content) {

    companion object {
        /**
         * These three strings are the keys CustomSnackbarView maps to colors. Any other
         * description gets the low-price color.
         */
        const val PRICE_RECOMMENDER_HIGH_PRICE = "high_price"
        const val PRICE_RECOMMENDER_REGULAR_PRICE = "regular_price"
        const val PRICE_RECOMMENDER_LOW_PRICE = "low_price"
        /**
         * Duration in milliseconds, applied to every instance in init.
         */
        const val SNACKBAR_DURATION = 8000

        fun make(
            viewGroup: ViewGroup,
            @StringRes message: Int,
            description: String
        ): PriceRecommenderSnackbar {
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            // Passing false keeps the root out of viewGroup, which only supplies layout params;
            // the bar adds the view to its own layout.
            val snackbarBinding = LayoutCustomSnackbarBinding.inflate(
                layoutInflater,
                viewGroup,
                false
            )
            // The binding's root is typed as CustomSnackbarView, so the layout's root element must
            // be that class.
            val customSnackbarView = snackbarBinding.root
            val priceSnackbar = PriceRecommenderSnackbar(
                viewGroup,
                customSnackbarView
            )
            customSnackbarView.setMessage(message)
            customSnackbarView.setSnackbarColor(description)
            // The close action captures priceSnackbar, so the bar must exist before this line.
            // Tapping close dismisses the bar that showed it.
            customSnackbarView.setActionSnackbar { priceSnackbar.dismiss() }
            // Fade replaces the default slide, which would enter from the bottom even though this
            // bar sits at the top.
            priceSnackbar.animationMode = ANIMATION_MODE_FADE
            return priceSnackbar
        }
    }

    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        // Top padding keeps the content below the status bar
        view.setPadding(
            Int.zero(),
            getStatusBarHeight(parent.context),
            Int.zero(),
            Int.zero()
        )
        this.duration = SNACKBAR_DURATION
        // The params are mutated in place before the first layout, so the top gravity takes effect
        // without reassigning them.
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.TOP
    }

    // Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when it is
    // absent, and the top padding then becomes zero.
    private fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        return if (resourceId > 0)
            context.resources.getDimensionPixelSize(resourceId) else Int.zero()
    }
}

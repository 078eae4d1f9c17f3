/*
 * Shows a horizontal row of five StarView children and spreads a 0..1 rating across them. Each
 * star's fill comes from its index, and the content description is refreshed with the same rating
 * and star count.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.FloatRange
import kotlin.math.min
import res.DimenRes
import res.RatingStrings

internal class StarsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    @FloatRange(from = 0.0, to = 1.0)
    var rating: Float = 0f
        set(value) {
            // The cast relies on every child being a StarView, which init ensures by adding only
            // those.
            field = value
            (0 until childCount).forEach { index ->
                (getChildAt(index) as StarView).percentage = computeStarFill(value, index, childCount)
            }
            updateDescription(value, childCount)
        }

    init {
        orientation = HORIZONTAL

        var margin = 0
        val starSize = resources.getDimensionPixelSize(DimenRes.starSize)
        (0..4).forEach {
            val starView = StarView(context)
            starView.layoutParams = ViewGroup.MarginLayoutParams(starSize, starSize).apply {
                // The first star gets no start margin, and each later star is offset by
                // starSpacing.
                marginStart = margin
            }
            margin = starView.resources.getDimensionPixelOffset(DimenRes.starSpacing)
            addView(starView)
        }
    }

    private fun updateDescription(@FloatRange(from = 0.0, to = 1.0) rating: Float, ratingCount: Int) {
        contentDescription = context.getString(RatingStrings.ratingDescription, rating, ratingCount)
    }

    private fun computeStarFill(@FloatRange(from = 0.0, to = 1.0) rating: Float, index: Int, starCount: Int): Float {
        val startRating = index * (1.0f / starCount)
        // Each star owns a 1/starCount slice of the rating. With rating 0.5 and 5 stars, index 2
        // starts at 0.4 and fills 0.5, and index 3 fills 0.
        return if (rating < startRating) 0f else min(1.0f, (rating - startRating) * starCount)
    }

    fun setStarDrawables(full: Drawable?, empty: Drawable?) {
        (0 until childCount).forEach {
            (getChildAt(it) as StarView).apply {
                // A null drawable leaves that star image unchanged.
                full?.let { setStarFull(full) }
                empty?.let { setStarEmpty(empty) }
            }
        }
    }

    companion object

}

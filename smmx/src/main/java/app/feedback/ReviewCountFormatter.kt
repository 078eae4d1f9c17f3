/*
 * Builds review-count text: a plural resource for positive counts, otherwise the no-reviews
 * string, so zero and negatives share it.
 */
package app.feedback

import android.content.Context
import app.feedback.R

object ReviewCountFormatter {
    fun formatReviewCount(context: Context, numberOfReviews: Int): String =
        if(numberOfReviews > 0) context.resources.getQuantityString(R.plurals.number_of_reviews, numberOfReviews, numberOfReviews) else context.resources.getString(R.string.no_reviews)
}

/*
 * Builds the display state for a user's reputation summary: overall score text, review count text,
 * a level label, and per-category bars and badges. createFromProfile reads the profile's feedback,
 * fills and sorts the bar and badge lists, and passes them with the overall score and review count
 * into the constructor, whose derived properties format their text from the context.
 */
package com.fenlelia.trust.profile.reputation

import android.content.Context
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import profile.UserProfile
import profileui.R
import profileui.ReviewCountFormatter
import scoreui.ScoreFormatter

/**
 * The derived text properties are computed once, when the instance is built, so a copy with a new
 * score formats them again.
 */
data class UserReputationViewModel(

    private val context: Context,

    @FloatRange(from = 0.0, to = 1.0)
    val normalizedScore: Float? = null,

    val numberOfReviews: Int = 0,

    val categoryBars: List<CategoryBarViewModel> = emptyList(),

    val categoryBadges: List<CategoryBadgeViewModel> = emptyList(),

    val loading: Boolean = false
) {

    val normalizedScoreText: String? = ScoreFormatter.normalizedScoreText(context, normalizedScore)

    val numberOfReviewsText: String = ReviewCountFormatter.numberOfReviewsText(context, numberOfReviews)

    /**
     * Takes the first level, in declaration order, whose threshold the score strictly exceeds. For
     * example, 0.85 fails HIGHEST (0.9) but passes VERY_HIGH (0.8), and exactly 0.9 also gives
     * VERY_HIGH. A score of 0.3 or less, or a null score, gives no label.
     */
    val levelLabel: String? =
        normalizedScore?.let { score ->
            ScoreLevel.values().firstOrNull { score > it.threshold }
                ?.let { context.getString(it.labelRes) }
        }

    val hasLevelLabel: Boolean = !levelLabel.isNullOrBlank()

    /**
     * Instances from createFromProfile never set loading, so they are visible only when there is
     * at least one review.
     */
    val visible: Boolean = loading || numberOfReviews > 0

    /**
     * Keep the levels ordered by descending threshold, because levelLabel stops at the first
     * match.
     */
    enum class ScoreLevel(val threshold: Float, @StringRes val labelRes: Int) {
        HIGHEST(0.9f, R.string.ts_reputation_rating_level_highest),
        VERY_HIGH(0.8f, R.string.ts_reputation_rating_level_very_high),
        HIGH(0.7f, R.string.ts_reputation_rating_level_high),
        MEDIUM(0.6f, R.string.ts_reputation_rating_level_medium),
        LOW(0.3f, R.string.ts_reputation_rating_level_low)
    }

    companion object {

        private val THRESHOLD_SCORE_FOR_BADGE = 0.75f

        fun createFromProfile(
            context: Context,
            profile: UserProfile
        ): UserReputationViewModel {
            val categoryBars = mutableListOf<CategoryBarViewModel>()

            val categoryBadges = mutableListOf<CategoryBadgeViewModel>()

            profile.reputation?.feedback?.categoryScores
                ?.takeIf { it.isNotEmpty() }
                ?.let { categoryScores ->
                    categoryScores.mapNotNull { entry ->
                        val category = Category.fromKey(entry.key)
                        // A key that Category.fromKey does not recognize yields neither a bar nor
                        // a badge.
                        category?.let {
                            categoryBars += CategoryBarViewModel(
                                context = context,
                                category = it,
                                score = entry.value
                            )
                            // The badge threshold is inclusive, so a category score of exactly
                            // 0.75 earns a badge.
                            if (entry.value >= THRESHOLD_SCORE_FOR_BADGE) {
                                categoryBadges += CategoryBadgeViewModel(category)
                            }
                            category to entry.value
                        }
                    }
                }
                ?: run {
                    // Without category scores, the overall score decides a single generic badge
                    val overallScore = profile.reputation?.feedback?.overallScore ?: 0f
                    if (overallScore >= THRESHOLD_SCORE_FOR_BADGE) {
                        categoryBadges += CategoryBadgeViewModel(category = null)
                    }
                }

            if (categoryBars.size > 1) {
                categoryBars.sortWith(compareBy { it.label })
            }

            if (categoryBadges.size > 1) {
                // A badge with no category sorts as ordinal 0.
                categoryBadges.sortWith(compareBy { it.category?.ordinal ?: 0 })
            }

            return UserReputationViewModel(
                context = context,
                normalizedScore = profile.reputation?.feedback?.overallScore,
                numberOfReviews = profile.reputation?.feedback?.receivedCount ?: 0,
                categoryBars = categoryBars,
                categoryBadges = categoryBadges
            )
        }
    }
}

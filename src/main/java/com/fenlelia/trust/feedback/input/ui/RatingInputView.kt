/*
 * Holds the current ratings as a list, and each selection rebuilds that list with new selected
 * flags and resubmits it to the adapter. A tap in the adapter goes through selectRating and then
 * onRatingSelected, which receives the rating id and the number of ratings.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import util.RecyclerViewUtils
import app.ui.view2.AccessibilityAnnouncer
import viewutils.bindView

import feedback.rating.Rating
import feedback.rating.RatingAdapter
import res.DrawableIds
import res.FeedbackIds
import res.FeedbackStrings
import res.LayoutIds
import symbols.RatingSymbol

/**
 * Shows the ratings in a RecyclerView and reports the one the user selects.
 */
internal class RatingInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val ratingRecycler by bindView<RecyclerView>(FeedbackIds.rating_recycler)
    private val ratingAdapter = RatingAdapter { rating ->
        selectRating(rating.id)
        onRatingSelected?.invoke(rating.id, ratingList.size)
    }
    private var highlightAll: Boolean = false
    private var ratingSymbols: Array<RatingSymbol>? = null
    /**
     * This is 0 while no symbols are set, and it is the total spoken in the announcement.
     */
    private val maxRating: Int
        get() = ratingSymbols?.size ?: 0

    private var ratingList: List<Rating> = listOf()
    private fun setRatingList(list: List<Rating>) {
        ratingList = list
        ratingAdapter.submitList(ratingList)
    }

    var onRatingSelected: ((Int, Int) -> Unit)? = null

    /**
     * ratingPosition is 1-based. Without highlightAll, position 3 selects index 2 alone; with it,
     * indexes 0 to 2 are selected. Without highlightAll, a position of 0 or past the end selects
     * nothing.
     */
    fun selectRating(ratingPosition: Int) {
        AccessibilityAnnouncer.announceMessage(
            context,
            context.getString(FeedbackStrings.rating_selected_announcement, ratingPosition, maxRating)
        )
        setRatingList(
            ratingList.mapIndexed { idx, rating ->
                // With highlightAll every rating up to the chosen one is selected, otherwise only the chosen one
                val selected =
                    if (highlightAll) idx <= ratingPosition - 1 else idx == ratingPosition - 1
                rating.copy(selected = selected)
            }
        )
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.rating_input_view, this, true)
        ratingRecycler.adapter = ratingAdapter
        // The divider is added only when the drawable resolves.
        ContextCompat.getDrawable(context, DrawableIds.rating_divider)?.also {
            RecyclerViewUtils.addDivider(ratingRecycler, it)
        }
    }
}

/*
 * A RecyclerView for a custom area that sits inside a ConstraintLayout and spaces its items with a
 * fixed decoration. An area configuration decides whether it shows, how it is aligned horizontally
 * and whether it fills or wraps its width. Visibility can later be recomputed from the item counts
 * of its concatenated adapters.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AlignmentUi
import app.adapter.AreaConfiguration
import app.adapter.SpacingDecoration
import app.res.DimenRes

class CustomAreaRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    init {
        addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(DimenRes.customAreaItemSpacing)))
    }

    /**
     * Requires the direct parent to be a ConstraintLayout, or the cast throws. The bias is written
     * through a cloned ConstraintSet; for example, EndAlignment sets 1.0 and pushes the view to
     * the end edge.
     */
    private fun setAlignment(alignmentUi: AlignmentUi) {
        (parent as ConstraintLayout).let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            val horizontalBias = when (alignmentUi) {
                AlignmentUi.CenterAlignment -> 0.5f
                AlignmentUi.StartAlignment -> 0.0f
                AlignmentUi.EndAlignment -> 1.0f
            }
            constraintSet.setHorizontalBias(id, horizontalBias)
            constraintSet.applyTo(it)
        }
    }

    private fun setVisibility(visible: Boolean) = setVisibility(if (visible) VISIBLE else GONE)

    /**
     * Shows the view only when an adapter is set and at least one child adapter has items. A set
     * adapter must be a ConcatAdapter, or the cast throws.
     */
    fun updateVisibilityFromAdapters() {
        setVisibility(
            adapter != null && (adapter as ConcatAdapter).adapters.any { it.itemCount > 0 }
        )
    }

    fun setWidth(fitWidth: Boolean) {
        val widthMatchConstraint = if (fitWidth) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Skips reassigning layoutParams when the width already matches, so no needless layout
        // request is made.
        if (layoutParams.width != widthMatchConstraint) {
            layoutParams = layoutParams.apply {
                width = widthMatchConstraint
            }
        }
    }

    fun setupConfiguration(areaConfiguration: AreaConfiguration) {
        setVisibility(areaConfiguration.elements.isNotEmpty())
        setAlignment(areaConfiguration.alignmentUi)
        setWidth(areaConfiguration.fitWidth)
    }
}

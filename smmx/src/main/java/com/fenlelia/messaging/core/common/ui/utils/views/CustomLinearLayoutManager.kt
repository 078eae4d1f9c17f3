/*
 * Linear layout manager that logs and swallows any exception thrown while laying out children, and
 * turns off predictive item animations.
 */
package com.fenlelia.messaging.core.common.ui.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

internal class CustomLinearLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // A failing pass is not retried; children stay as the superclass left them.
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Timber.tag("MESSAGING_TAG").e(e, "RecyclerView error when accessing layout children")
        }
    }

    /**
     * RecyclerView then runs item animations without predictive layout.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}

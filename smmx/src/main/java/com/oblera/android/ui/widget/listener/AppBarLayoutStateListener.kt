/*
 * Turns AppBarLayout offset changes into one-shot callbacks for these states: fully collapsed,
 * fully expanded, and the CollapsingToolbarLayout scrim trigger crossed in either direction.
 * onOffsetChanged picks at most one state per offset, in the order collapsed, expanded, scrim, no
 * scrim. Paired flags keep each callback from firing again until the opposite state has been seen.
 * The remove methods null the callbacks while the flags keep updating.
 */
package com.oblera.android.ui.widget.listener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlin.math.abs

class AppBarLayoutStateListener constructor(
    private val collapsingToolbarLayout: CollapsingToolbarLayout,
    private var onCollapsedListener: (() -> Unit)? = null,
    private var onExpandedListener: (() -> Unit)? = null,
    private var onScrimListener: (() -> Unit)? = null,
    private var onNoScrimListener: (() -> Unit)? = null
) : AppBarLayout.OnOffsetChangedListener {

    private var isCollapsedExecuted: Boolean = false
    private var isExpandedExecuted: Boolean = false
    private var isCollapsingScrimVisibleExecuted: Boolean = false
    private var isCollapsingScrimInvisibleExecuted: Boolean = false
    /**
     * Starts true; it is set true on collapse or scrim and false on expand or no scrim, and it is
     * read through isCollapsingScrimVisible().
     */
    private var isCollapsingScrimVisible: Boolean = true

    private fun onCollapsedListener() {
        isExpandedExecuted = false
        if (isCollapsedExecuted) return
        onCollapsedListener?.invoke()
        isCollapsedExecuted = true
        isCollapsingScrimVisible = true
    }

    private fun onExpandedListener() {
        isCollapsedExecuted = false
        if (isExpandedExecuted) return
        onExpandedListener?.invoke()
        isExpandedExecuted = true
        isCollapsingScrimVisible = false
    }

    private fun onNoScrimListener() {
        onNoScrimListener?.invoke()
        isCollapsingScrimVisibleExecuted = false
        isCollapsingScrimInvisibleExecuted = false
        isCollapsingScrimVisible = false
    }

    private fun onScrimListener() {
        isCollapsingScrimVisibleExecuted = true
        if (isCollapsingScrimInvisibleExecuted) return
        onScrimListener?.invoke()
        isCollapsingScrimInvisibleExecuted = true
        isCollapsingScrimVisible = true
    }

    fun isCollapsingScrimVisible(): Boolean = isCollapsingScrimVisible

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when {
            // The offset runs from 0 when expanded down to -totalScrollRange when collapsed; a
            // null layout skips this check.
            appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange -> {
                onCollapsedListener()
            }
            verticalOffset == 0 -> {
                onExpandedListener()
            }
            // The scrim shows once the visible height drops below the trigger: height 600, trigger
            // 300 and offset -350 give 250 < 300.
            isCollapsingScrimVisible(verticalOffset) -> {
                onScrimListener()
            }
            // No-scrim is reached only after a scrim state, and it clears that flag, so it runs
            // once per crossing.
            isCollapsingScrimVisibleExecuted -> {
                onNoScrimListener()
            }
        }
    }

    fun removeAllListeners() {
        onScrimListener = null
        onNoScrimListener = null
        onCollapsedListener = null
        onExpandedListener = null
    }

    fun removeScrimListeners() {
        onScrimListener = null
        onNoScrimListener = null
    }

    private fun isCollapsingScrimVisible(verticalOffset: Int): Boolean =
        collapsingToolbarLayout.height + verticalOffset <
                collapsingToolbarLayout.scrimVisibleHeightTrigger
}

/*
 * Moves a toolbar below the status bar by setting its top margin to the status bar height while
 * keeping the other margins.
 */
package com.oblera.android.ui.extension

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

fun Toolbar.translucent() {
    // The cast needs MarginLayoutParams from the parent, and reassigning layoutParams applies the
    // new margin.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(lp.leftMargin, statusBarHeight(), lp.rightMargin, lp.bottomMargin)
    layoutParams = lp
}

private fun Toolbar.statusBarHeight(): Int =
    context.run {
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

package com.fenlelia.trust.feedback.input.ui

import android.view.ViewTreeObserver

/**
 * After the first layout, moves the drawer down so that only its tab stays visible and it can be
 * slid up later, then removes itself.
 */
internal class BottomHintLayoutListener(
    private val view: BottomHintView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // This starts the drawer collapsed, with only the tab above the bottom edge.
        view.translationY = BottomHintView.drawerHeightOf(view)
        // Removed after the first call so that later layouts do not force the drawer closed while
        // it is open.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

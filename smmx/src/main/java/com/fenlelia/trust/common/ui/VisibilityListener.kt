/*
 * Callback that receives the View visibility constant passed to setVisibility.
 */
package com.fenlelia.trust.common.ui

interface VisibilityListener {
    fun onVisibilityChanged(visibility: Int)
}

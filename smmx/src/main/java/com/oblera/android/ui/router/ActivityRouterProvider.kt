package com.oblera.android.ui.router

/**
 * Manages an [Activity].
 */
interface ActivityRouterProvider {
    /**
     * Finishes the activity with that result code.
     * @param resultCode
     */
    fun finishActivityWithResult(resultCode: Int)
}

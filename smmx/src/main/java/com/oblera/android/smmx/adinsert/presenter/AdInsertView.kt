/*
 * Callbacks for ad insertion: moving to the next step, showing a price message, and showing image
 * or submit errors.
 */
package com.oblera.android.smmx.adinsert.presenter

interface AdInsertView {

    fun navigateToNextStep()

    fun showPriceRecommenderMessage(message: String)

    fun showUpdatingImageError(throwable: Throwable)

    fun showSubmitAdError(throwable: Throwable)
}

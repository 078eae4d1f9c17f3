/*
 * Callbacks the ad edit presenter uses to report success, premium products and load, image or
 * submit errors.
 */
package com.oblera.android.smmx.adinsert.presenter

import com.oblera.android.formbuilder.edit.domain.AdEdit

interface AdEditView {

    fun showAdEditSuccess()

    fun showAdEditError(throwable: Throwable)

    fun showUpdatingImageError(throwable: Throwable)

    fun onErrorLoadForm(throwable: Throwable)

    fun showPremiumProducts(adEdit: AdEdit)
}

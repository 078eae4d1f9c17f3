/*
 * Defines a banner that carries six targeting strings and a load, pause, resume and destroy
 * lifecycle, and that exposes its view so a list can host it.
 */
package com.oblera.android.smmx.advertising

import android.view.View

interface AdManagerBannerInterface {

    var mainCategory: String
    var category: String
    var subCategory: String
    var vehicleBrand: String
    var vehicleModel: String
    var searchKeyword :String

    fun loadBanner()
    fun pauseBanner()
    fun resumeBanner()
    fun destroyBanner()
    fun returnView(): View
}

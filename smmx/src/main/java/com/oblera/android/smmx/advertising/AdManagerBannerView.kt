/*
 * Wraps an Ad Manager banner in a FrameLayout that inflates its layout into itself and sends
 * custom targeting with each ad request. Callers set the six targeting properties, then call
 * loadBanner, which builds a fresh AdManagerAdRequest from them and hands it to the inner ad view.
 * pauseBanner, resumeBanner and destroyBanner forward straight to that view. A property changed
 * after loadBanner only takes effect on the next loadBanner call.
 */
package com.oblera.android.smmx.advertising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.oblera.android.smmx.databinding.AdManagerBannerViewBinding
import com.oblera.android.ui.extension.empty

class AdManagerBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), AdManagerBannerInterface {

    /**
     * Inflating with attachToParent true adds the layout as a child of this view. Because this
     * initializer is declared above the init block, the inner ad view exists before init runs, and
     * every method can reach it without null checks.
     */
    private val binding: AdManagerBannerViewBinding = AdManagerBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    override var mainCategory: String
    override var category: String
    override var subCategory: String
    override var vehicleBrand: String
    override var vehicleModel: String
    override var searchKeyword: String

    /**
     * Holds the most recently built request. loadBanner replaces it before every load, so a value
     * built earlier is never sent again.
     */
    private var publisherAdRequest: AdManagerAdRequest

    init {
        mainCategory = String.empty()
        category = String.empty()
        subCategory = String.empty()
        vehicleBrand = String.empty()
        vehicleModel = String.empty()
        searchKeyword = String.empty()
        // Initial request with empty targeting values; loadBanner rebuilds it from the current
        // properties.
        publisherAdRequest = buildRequest()
    }

    private fun buildRequest(): AdManagerAdRequest {
        return AdManagerAdRequest.Builder()
            .addCustomTargeting("main_category_id", mainCategory)
            .addCustomTargeting("category_id", category)
            .addCustomTargeting("subcategory_id", subCategory)
            .addCustomTargeting("vehicle_brand", vehicleBrand)
            .addCustomTargeting("vehicle_model", vehicleModel)
            .addCustomTargeting("search_keyboard", searchKeyword)
            .build()
    }

    /**
     * Rebuilds the request from the current targeting properties each time it is called.
     */
    override fun loadBanner() {
        publisherAdRequest = buildRequest()
        binding.adManagerBannerView.loadAd(publisherAdRequest)
    }

    override fun pauseBanner() {
        binding.adManagerBannerView.pause()
    }

    override fun resumeBanner() {
        binding.adManagerBannerView.resume()
    }

    override fun destroyBanner() {
        binding.adManagerBannerView.destroy()
    }

    /**
     * Returns the inflated root, which is this FrameLayout since the binding attaches to it.
     */
    override fun returnView():FrameLayout {
        return binding.root
    }

}

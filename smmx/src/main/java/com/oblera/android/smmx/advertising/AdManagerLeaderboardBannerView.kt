/*
 * Runs an Ad Manager banner inside a FrameLayout in the same way as AdManagerBannerView, but with
 * a different layout binding and inner ad view. Callers fill the six targeting properties and call
 * loadBanner to send them as custom targeting. Lifecycle events are forwarded through pauseBanner,
 * resumeBanner and destroyBanner, and returnView exposes the view so it can be added to a parent.
 */
package com.oblera.android.smmx.advertising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.oblera.android.smmx.databinding.AdManagerLeaderboardBannerViewBinding
import com.oblera.android.ui.extension.empty

class AdManagerLeaderboardBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), AdManagerBannerInterface {

    /**
     * Inflated with attachToParent true, so binding.root is this view and returnView hands out the
     * view itself.
     */
    private val binding: AdManagerLeaderboardBannerViewBinding

    /**
     * Each targeting value starts empty in init and is read only when buildRequest runs, so a
     * change applies at the next loadBanner.
     */
    override var mainCategory: String
    override var category: String
    override var subCategory: String
    override var vehicleBrand: String
    override var vehicleModel: String
    override var searchKeyword: String

    private var publisherAdRequest: AdManagerAdRequest

    init {
        // This runs before the property assignments below, so the inner ad view exists before any
        // targeting value or request is created.
        binding = AdManagerLeaderboardBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
        mainCategory = String.empty()
        category = String.empty()
        subCategory = String.empty()
        vehicleBrand = String.empty()
        vehicleModel = String.empty()
        searchKeyword = String.empty()
        // Built in init with empty targeting values; loadBanner rebuilds it from the
        // current property values before each request.
        publisherAdRequest = buildRequest()
    }

    /**
     * Every key is added to the builder even when its value is empty, so an unset property still
     * goes into the request with an empty string.
     */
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
     * Sends a request built from the current targeting values on every call.
     */
    override fun loadBanner() {
        publisherAdRequest = buildRequest()
        binding.adManagerLeaderboardView.loadAd(publisherAdRequest)
    }

    override fun pauseBanner() {
        binding.adManagerLeaderboardView.pause()
    }

    override fun resumeBanner() {
        binding.adManagerLeaderboardView.resume()
    }

    override fun destroyBanner() {
        binding.adManagerLeaderboardView.destroy()
    }

    override fun returnView(): FrameLayout {
        return binding.root
    }


}

/*
 * Hosts a Google Ad Manager banner that is inflated into this FrameLayout and targets it with
 * three category strings. Callers set mainCategory, categoryId and subCategoryId and then call
 * loadBannerView, which builds a fresh request from the current values, loads it and shows the
 * view. The pause, resume and destroy methods pass straight through to the inner banner. After
 * clear, the request and the binding are null, so later calls to any of these methods do nothing.
 */
package com.oblera.android.smmx.advertising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.oblera.android.smmx.databinding.AdManagerAdDetailBannerViewBinding
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.visible

class AdManagerAdDetailBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: AdManagerAdDetailBannerViewBinding? = null
    /**
     * These stay empty until set and are read only when a request is built.
     */
    var mainCategory: String
    var categoryId: String
    var subCategoryId: String

    private var publisherAdRequest: AdManagerAdRequest? = null

    init {
        binding = AdManagerAdDetailBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
        mainCategory = String.empty()
        categoryId = String.empty()
        subCategoryId = String.empty()
        // The request is built here with the still empty targeting values and is rebuilt with
        // the current values each time the banner loads.
        publisherAdRequest = buildRequest()
    }

    private fun buildRequest(): AdManagerAdRequest {
        return AdManagerAdRequest.Builder()
            .addCustomTargeting("main_category_id", mainCategory)
            .addCustomTargeting("category_id", categoryId)
            .addCustomTargeting("subcategory_id", subCategoryId)
            .build()
    }

    fun loadBannerView() {
        // The stored request is null only after clear, so this check stops loading once the view
        // has been cleared.
        publisherAdRequest?.let {
            val request = buildRequest()
            publisherAdRequest = request
            binding?.adDetailBannerView?.loadAd(request)
            visible()
        }
    }

    fun pauseBannerView() {
        binding?.adDetailBannerView?.pause()
    }

    fun resumeBannerView() {
        binding?.adDetailBannerView?.resume()
    }

    fun destroyBannerView() {
        binding?.adDetailBannerView?.destroy()
    }

    fun clear() {
        publisherAdRequest = null
        binding?.adDetailBannerView?.removeAllViews()
        (binding?.adDetailBannerView?.parent as? ViewGroup)?.removeView(binding?.adDetailBannerView)
        removeAllViews()
        binding = null
    }

}

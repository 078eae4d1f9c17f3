/*
 * Fills a shop summary box with the name, image, location, ad count and start date. Each text
 * field is hidden when its value is empty or, for the count, not positive.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdDetailShopInformationBinding
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.setUrl

class ShopBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AdDetailShopInformationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setShopCompleteInformation(shopName: String, shopUrlImage: String, shopLocation: String, adsCount: Int) {
        with(binding) {
            if (shopName.isNotEmpty())
                shopNameTextView.text = shopName
            else
                shopNameTextView.gone()
            // An empty image URL leaves the image view untouched and visible rather than hiding
            // it.
            if (shopUrlImage.isNotEmpty())
                shopImage.setUrl(shopUrlImage)
            if (shopLocation.isNotEmpty())
                shopLocationTextView.text = shopLocation
            else
                shopLocationTextView.gone()
            // A count of 0 or below hides the line. Otherwise the plural resource is chosen by
            // adsCount, so counts such as 1 and 5 can use different word forms.
            if (adsCount > 0)
                shopAdsTextView.text = shopAdsTextView.getPluralString(R.plurals.number_ads_shop, adsCount)
            else
                shopAdsTextView.gone()
        }
    }

    /**
     * The date is set apart from setShopCompleteInformation, so the two calls can run in either
     * order.
     */
    fun setShopSince(shopSince: String) {
        with(binding) {
            if (shopSince.isNotEmpty())
                shopSinceTextView.text = shopSinceTextView.getString(R.string.since, shopSince)
            else
                shopSinceTextView.gone()
        }
    }
}

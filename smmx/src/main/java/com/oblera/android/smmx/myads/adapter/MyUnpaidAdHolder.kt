/*
 * Fills an unpaid-ad row with the ad's title, price label and thumbnail, and makes its pay text
 * emit an AD_PAY event carrying the bound ad.
 */
package com.oblera.android.smmx.myads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.smmx.databinding.MyUnpaidAdItemBinding
import com.oblera.android.smmx.myads.model.MyAdTypeAction
import com.oblera.android.smmx.myads.model.MyAdUiEvent
import com.oblera.android.ui.extension.setUrlAd

class MyUnpaidAdHolder(
    private val binding: MyUnpaidAdItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        myAd: MyAd,
        onEvent: ((MyAdUiEvent) -> Unit)?
    ) {
        with(binding) {
            myAdTitleTextView.text = myAd.ad.subject
            myAdPriceTextView.text = myAd.ad.adPrice.label
            // The image URL is requested for the "android_thumb" size, and the category code is
            // passed along with it.
            myAdImage.setUrlAd(
                myAd.ad.thumbnail.getImageUrl("android_thumb"),
                myAd.ad.category.code
            )
            // The listener is replaced on every bind, so it always refers to the ad currently
            // shown. A null onEvent makes the click do nothing.
            myAdPayTextView.setOnClickListener {
                onEvent?.invoke(MyAdUiEvent(myAd, MyAdTypeAction.AD_PAY))
            }
        }
    }
}

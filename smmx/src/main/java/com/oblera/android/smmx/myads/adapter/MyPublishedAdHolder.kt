/*
 * Binds a published ad row: bind first fills the content from the ad and its statistics, then
 * wires six click targets that each send a MyAdUiEvent pairing the MyAd with one MyAdTypeAction to
 * the adapter's listener. The expiration text is styled from the remaining lifetime days, and its
 * thresholds and category test come from AdStatisticsFragment.
 */
package com.oblera.android.smmx.myads.adapter

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.calculateDaysToCurrentDate
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdStatistics
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MyPublishedAdItemBinding
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment
import com.oblera.android.smmx.myads.model.MyAdTypeAction
import com.oblera.android.smmx.myads.model.MyAdUiEvent
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.visible

class MyPublishedAdHolder(private val binding: MyPublishedAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun bindMyAd(ad: Ad, statistics: AdStatistics) {
        binding.apply {
            myAdTitleTextView.setText(ad.subject)

            myAdPriceTextView.setText(ad.adPrice.label)
            // The listing time is reformatted to day, full month name and year.
            myAdPublishedDateTextView.setText(ad.listTime.value.changeDateFormat(
                "dd MMMM yyyy"))

            myAdImage.setUrlAd(ad.thumbnail.getImageUrl("android_thumb"), ad.category.code)

            // Statistics
            myAdViewsTextView.setText(statistics.views)
            myAdSentMessagesTextView.setText(statistics.mails)
            myAdPhoneViewsTextView.setText(statistics.phoneView)

            // The lead count and its icon are made visible only for ads with a nonzero shopId.
            if (ad.shopId != 0) {
                myAdPhoneViewsLeadsTextView.visible()
                myAdPhoneViewsLeadsIcon.visible()
                myAdPhoneViewsLeadsTextView.setText(statistics.phoneViewLeads)
            }

            // Expiration
            val daysBeforeExpiration = ad.adLifeTime.remainingDays

            myAdExpirationDateTextView.apply {
                setText(
                    root.getPluralString(
                        R.plurals.my_ads_expiration_date,
                        daysBeforeExpiration
                    ))
                // Days at or below REMAINING_DAYS count as near expiry, shown in bold with the
                // accent colour; any higher value gets normal weight in grey.
                setTypeface(null, if(daysBeforeExpiration <= AdStatisticsFragment.REMAINING_DAYS) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    })
                setTextColor(root.context.color(
                    if (daysBeforeExpiration <= AdStatisticsFragment.REMAINING_DAYS) R.color.colorAccent_500
                    else R.color.grey))
            }

            // The warning shows only when all three hold: near expiry, listed at least
            // MIN_DAYS_AFTER_INSERT days ago, and the category code passing isInCategories, which
            // run brings into scope from AdStatisticsFragment.
            myAdExpirationMsgTextView.setVisible(
                daysBeforeExpiration <= AdStatisticsFragment.REMAINING_DAYS && calculateDaysToCurrentDate(ad.listTime.value) >= AdStatisticsFragment.MIN_DAYS_AFTER_INSERT &&
                    AdStatisticsFragment.run { ad.category.code.isInCategories })
        }
    }

    private fun bindMyAdActions(ad: MyAd, listener: ((MyAdUiEvent) -> Unit)?) {
        binding.apply {
            // The statistics, delete, edit, highlight and share controls each map to their own
            // action.
            myAdStatisticsIcon.setOnClickListener(onMyAdClickListener(listener, ad, MyAdTypeAction.AD_STATISTICS))
            myAdDeleteIcon.setOnClickListener(onMyAdClickListener(listener, ad, MyAdTypeAction.AD_DELETE))
            myAdEditIcon.setOnClickListener(onMyAdClickListener(listener, ad, MyAdTypeAction.AD_EDIT))
            myAdHighlightButton.setOnClickListener(onMyAdClickListener(listener, ad, MyAdTypeAction.AD_HIGHLIGHT))
            myAdShareIcon.setOnClickListener(onMyAdClickListener(listener, ad, MyAdTypeAction.AD_SHARE))
            // Taps on the row container itself report AD_DETAIL.
            containerMyPublishedAdItem.setOnClickListener(onMyAdClickListener(listener, ad, MyAdTypeAction.AD_DETAIL))
        }
    }

    private fun onMyAdClickListener(
            listener: ((MyAdUiEvent) -> Unit)?,
            myAd: MyAd,
            action: MyAdTypeAction): View.OnClickListener {
        // The listener is captured when bind runs; a null listener makes the tap a no-op.
        return View.OnClickListener { listener?.invoke(MyAdUiEvent(myAd, action)) }
    }

    fun bind(myAd: MyAd, listener: ((MyAdUiEvent) -> Unit)?) {
        // Each call overwrites all six click listeners, so a recycled row reports events for its
        // new MyAd.
        bindMyAd(myAd.ad, myAd.adStatistics)
        bindMyAdActions(myAd, listener)
    }
}

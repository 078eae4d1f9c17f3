/*
 * Binds one expired ad row: its subject, deletion date, image, and a restore action that reports
 * the ad to the given listener.
 */
package com.oblera.android.smmx.myads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MyDeletedAdItemBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setUrlAd

class MyExpiredAdHolder(private val binding: MyDeletedAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        expiredAd: ExpiredAd,
        listener: ((ExpiredAd) -> Unit)?
    ) {
        binding.apply {
            myAdDeletedTitleTextView.setText(expiredAd.subject)
            myAdDeletedDateTextView.setText(
                root.getString(R.string.my_deleted_ad_date, expiredAd.deletedAt)
            )

            // The image loader takes the category as an Int, so expiredAd.category is converted
            // here.
            myAdDeletedImage.setUrlAd(
                (expiredAd.image),
                expiredAd.category.toInt()
            )

            // The listener is captured at bind time; when it is null the restore tap does nothing.
            myDeletedAdRestoreTextView.setOnClickListener {
                listener?.invoke(expiredAd)
            }
        }
    }
}

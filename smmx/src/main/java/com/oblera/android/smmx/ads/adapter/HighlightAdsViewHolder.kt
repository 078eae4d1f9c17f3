/*
 * Moves one shared carousel view into this row's layout on each bind and detaches it from its
 * previous parent first.
 */
package com.oblera.android.smmx.ads.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.HighlightAdsItemBinding
import com.oblera.android.ui.widget.ads.AdsHighlightCarouselView
import timber.log.Timber

class HighlightAdsViewHolder(binding: HighlightAdsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(adsHighlightCarouselView: AdsHighlightCarouselView) {
        try {
            val mediaLayout = itemView as ViewGroup
            mediaLayout.removeAllViews()
            // A view can have only one parent, and addView throws if it still has one, so the
            // carousel is removed from its old parent first.
            if (adsHighlightCarouselView.parent != null) {
                val parentContainer = adsHighlightCarouselView.parent as ViewGroup
                parentContainer.removeView(adsHighlightCarouselView)
            }
            adsHighlightCarouselView.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
            mediaLayout.addView(adsHighlightCarouselView)
        } catch (e: ClassCastException) {
            Timber.e(e)
        }
    }
}

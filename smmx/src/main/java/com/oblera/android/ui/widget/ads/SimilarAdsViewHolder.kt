/*
 * Binds one SimilarAdUiItem into a carousel card. bind fills the image, title, location, price and
 * relative publish time, lets showLabelBadge choose badge and parameter-line visibility from the
 * category code, writes the item's 1-based rank from its adapter position, and sets the click
 * callback. createParameters joins the non-empty size, room and bathroom values, and
 * showSimilarAdParameters puts that text into the parameters view.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.core.categories.Ranges
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.LayoutAdListingCarouselItemBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.listTime
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

class SimilarAdsViewHolder(private val binding: LayoutAdListingCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Appends in the fixed order size, rooms, bathrooms, and adds a separator only when some text
     * already precedes the next value, so the line never starts with one. Example: empty
     * buildSize, rooms "3", bathrooms "2" gives the rooms text, a separator, then the bathrooms
     * text; all three empty gives an empty builder.
     */
    private fun createParameters(item: SimilarAdUiItem, context: Context): StringBuilder {
        val text = StringBuilder()

        with(item) {
            if (buildSize.isNotEmpty()) {
                text.append(context.getString(R.string.similar_ad_built_size_value, buildSize))
            }
            if (rooms.isNotEmpty()) {
                if (text.isNotEmpty()) {
                    text.append(context.getString(R.string.similar_ad_param_separator))
                }
                text.append(context.getString(R.string.similar_ad_param_rooms, rooms))
            }
            if (bathrooms.isNotEmpty()) {
                if (text.isNotEmpty()) {
                    text.append(context.getString(R.string.similar_ad_param_separator))
                }
                text.append(context.getString(R.string.similar_ad_param_bathrooms, bathrooms))
            }
        }

        return text
    }

    /**
     * Zero or negative timestamps give an empty builder, so the date view ends up blank; other
     * values are formatted by listTime.
     */
    private fun getTimeSinceToPublishingDate(publishingDate: Long, context: Context): StringBuilder {
        val text = StringBuilder()
        if (publishingDate > 0) {
            text.append(context.listTime(publishingDate))
        }
        return text
    }

    /**
     * The 1100 check runs before the range checks, so that code takes the badge branch even if it
     * also lies in one of the ranges.
     */
    private fun showLabelBadge(item: SimilarAdUiItem) {
        item.apply {
            when {
                // category that gets the bricks badge
                categoryCode == 1100 -> {
                    binding.adCarouselItemLabelBadge.apply {
                        text = context.getString(R.string.ad_card_badge_label_bricks)
                        background = context.drawable(R.drawable.badge_label_bricks_selector)
                        visible()
                    }
                    // showSimilarAdParameters only ever makes this view visible and never hides
                    // it, so here it stays visible even when the parameter text is empty.
                    binding.adItemParameters.apply {
                        visible()
                    }
                    showSimilarAdParameters(item)
                }
                // These branches hide the badge view; the else branch also hides the parameters.
                categoryCode in Ranges.REAL_ESTATE_CATEGORIES -> {
                    binding.adCarouselItemLabelBadge.gone()
                    showSimilarAdParameters(item)
                }
                categoryCode in Ranges.VEHICLE_CATEGORIES -> {
                    binding.adCarouselItemLabelBadge.gone()
                    showSimilarAdParameters(item)
                }
                else -> {
                    binding.adCarouselItemLabelBadge.gone()
                    binding.adItemParameters.gone()
                }
            }
        }
    }

    /**
     * Visibility is raised only for non-empty text, but the text is assigned in both cases, so an
     * empty result still clears earlier content on a recycled view.
     */
    private fun showSimilarAdParameters(item: SimilarAdUiItem) {
        binding.adItemParameters.run {
            val stringText = createParameters(item, context)
            if (stringText.isNotEmpty()) {
                visible()
            }
            text = stringText.toString()
        }
    }

    fun bind(item: SimilarAdUiItem, onSimilarAdClicked: ((SimilarAdUiItem) -> Unit)?) {
        binding.apply {
            adListingCarouselItemImage.setUrl(item.thumbnail)
            adCarouselItemTitle.text = item.subject
            adCarouselItemLocation.text = item.location
            adCarouselItemPrice.text = item.price
            // StringBuilder is a CharSequence, so it is assigned directly as the view's text.
            adItemDate.text = getTimeSinceToPublishingDate(item.publishingDate, root.context)

            showLabelBadge(item)
            // The rank is written back into the item object itself, as the absolute adapter
            // position plus one; position 0 gives rank 1.
            item.rank = absoluteAdapterPosition + 1

            // The listener is replaced on every bind, so a recycled card reports its current item;
            // a null callback makes the click a no-op.
            root.setOnClickListener { onSimilarAdClicked?.invoke(item) }
        }
    }
}

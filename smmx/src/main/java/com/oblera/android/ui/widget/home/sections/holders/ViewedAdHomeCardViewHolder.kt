/*
 * Binds a viewed-ad home section onto a ViewedAdHomeCardView and reports taps through a single
 * nullable listener, passing null for "see more" and a SimilarAdUiItem for an image tap.
 */
package com.oblera.android.ui.widget.home.sections.holders

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem
import com.oblera.android.ui.widget.home.ViewedAdHomeCardView
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

class ViewedAdHomeCardViewHolder(private val viewedAdHomeCardView: ViewedAdHomeCardView) :
    RecyclerView.ViewHolder(viewedAdHomeCardView) {
    fun bind(
        ui: HomeSectionsItem.ViewedAdListHomeUi?,
        listener: ((SimilarAdUiItem?) -> Unit)?
    ) = ui?.viewedAdUiItem?.let {
        with(viewedAdHomeCardView) {
            setAdLocation(it.adLocation)
            setAdPrice(it.adPrice)
            setImage(it.thumbnail, it.category)
            setCardTitle(ui.cardTitle)
            setAdTitle(it.subject)
            setSeeMoreListener {
                // A null argument is how the listener tells a "see more" tap apart from an image
                // tap.
                listener?.invoke(null)
            }
            setImageViewLister {
                // Builds a SimilarAdUiItem from the fields of it, putting String.empty() in the
                // four slots those fields do not fill.
                val item = SimilarAdUiItem(
                    it.listId,
                    it.subject,
                    it.thumbnail,
                    String.empty(),
                    it.category,
                    it.adPrice,
                    it.adLocation,
                    it.date,
                    String.empty(),
                    String.empty(),
                    String.empty()
                )
                listener?.invoke(item)
            }
        }
    }
}

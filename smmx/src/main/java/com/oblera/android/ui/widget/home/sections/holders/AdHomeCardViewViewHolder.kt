/*
 * Shows a card's title and image and routes its see-more tap to the given listener. A null item
 * leaves the view untouched and returns null; a null listener makes the tap do nothing.
 */
package com.oblera.android.ui.widget.home.sections.holders

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.widget.home.AdHomeCardView
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

public class AdHomeCardViewViewHolder(private val adHomeCardView: AdHomeCardView) :
    RecyclerView.ViewHolder(adHomeCardView) {
    public fun bind(item: HomeSectionsItem.AdHomeCardViewUi?, listener: (() -> Unit)?): Unit? =
        item?.let {
            adHomeCardView.setTitle(it.cardTitle)
            adHomeCardView.setImage(it.image)
            adHomeCardView.setSeeMoreListener {
                listener?.invoke()
            }
        }
}

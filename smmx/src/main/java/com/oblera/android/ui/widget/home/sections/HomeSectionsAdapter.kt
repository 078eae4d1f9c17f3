/*
 * Feeds the home screen's list of sections: a categories carousel, a viewed-ad card, ad carousels,
 * an ad card and a login card. Each HomeSectionsItem subtype maps to a view-type number, and
 * onCreateViewHolder builds the matching view and holder for that number. onBindViewHolder then
 * passes the item and the adapter's click callback to the holder. Callers find insert and remove
 * positions by section id and prune hidden ads from the ad lists.
 */
package com.oblera.android.ui.widget.home.sections

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.home.AdHomeCardView
import com.oblera.android.ui.widget.home.AdsHomeCarouselListView
import com.oblera.android.ui.widget.home.CategoriesHomeCarouselView
import com.oblera.android.ui.widget.home.LoginHomeCardView
import com.oblera.android.ui.widget.home.ViewedAdHomeCardView
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.ui.widget.home.sections.holders.AdHomeCardViewViewHolder
import com.oblera.android.ui.widget.home.sections.holders.AdsListHomeViewHolder
import com.oblera.android.ui.widget.home.sections.holders.CategoriesHomeCarouselViewHolder
import com.oblera.android.ui.widget.home.sections.holders.LoginCardViewHomeViewHolder
import com.oblera.android.ui.widget.home.sections.holders.ViewedAdHomeCardViewHolder
import com.oblera.android.ui.widget.home.sections.model.CATEGORIES
import com.oblera.android.ui.widget.home.sections.model.FAVORITE_ADS
import com.oblera.android.ui.widget.home.sections.model.HOME_LOGIN
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.ui.widget.home.sections.model.RECOMMENDED_ADS
import com.oblera.android.ui.widget.home.sections.model.VEHICLES_ADS
import com.oblera.android.ui.widget.home.sections.model.VIEWED_ADS

class HomeSectionsAdapter : RecyclerAdapter<HomeSectionsItem, RecyclerView.ViewHolder>() {

    /**
     * getItemViewType and onCreateViewHolder share these view-type numbers, and both fall back to
     * CATEGORIES_LIST_HOME for anything unmatched.
     */
    companion object {
        private const val CATEGORIES_LIST_HOME = 0
        private const val VIEWED_AD_LIST_HOME = 1
        private const val ADS_LIST_HOME = 2
        private const val AD_CARD_VIEW_HOME = 3
        private const val LOGIN_CARD_VIEW_HOME = 4
    }

    /**
     * The callbacks are read at bind time, so setting one after a section is bound only takes
     * effect when that section is bound again.
     */
    var onCategoriesClickListener: ((AdCategoryUi) -> Unit)? =
        null
    var onViewedAdsClickListener: ((SimilarAdUiItem?) -> Unit)? =
        null
    var onAdsListClickListener: ((Int, SimilarAdUiItem?) -> Unit)? =
        null
    var onAdCardHomeClickListener: (() -> Unit)? = null
    var onLoginCardClickListener: (() -> Unit)? = null

    fun findIndexOf(item: HomeSectionsItem) = itemList.indexOf(item)

    /**
     * Returns the first item with the given section id, cast to the type the caller asks for.
     */
    fun <T> findItemInListById(id: Int): T? = itemList.firstOrNull { it.id == id } as T

    override fun getItemCount(): Int {
        return this.size()
    }

    /**
     * The holder type picks the item subtype. The safe cast hands bind null rather than throwing
     * if the item at this position is of another subtype, and the login card takes only its
     * callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoriesHomeCarouselViewHolder -> {
                holder.bind(
                    item(position) as? HomeSectionsItem.CategoriesListHomeUi,
                    onCategoriesClickListener
                )
            }
            is ViewedAdHomeCardViewHolder -> {
                holder.bind(
                    item(position) as? HomeSectionsItem.ViewedAdListHomeUi,
                    onViewedAdsClickListener
                )
            }
            is AdsListHomeViewHolder -> {
                holder.bind(
                    item(position) as? HomeSectionsItem.AdsListHomeUi,
                    onAdsListClickListener
                )
            }
            is AdHomeCardViewViewHolder -> {
                holder.bind(
                    item(position) as? HomeSectionsItem.AdHomeCardViewUi,
                    onAdCardHomeClickListener
                )
            }

            is LoginCardViewHomeViewHolder -> {
                holder.bind(onLoginCardClickListener)
            }
        }
    }

    /**
     * Any view type not listed here, including CATEGORIES_LIST_HOME itself, builds the categories
     * carousel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            VIEWED_AD_LIST_HOME -> ViewedAdHomeCardViewHolder(
                ViewedAdHomeCardView(context)
            )

            ADS_LIST_HOME -> AdsListHomeViewHolder(
                AdsHomeCarouselListView(context)
            )

            AD_CARD_VIEW_HOME -> AdHomeCardViewViewHolder(
                AdHomeCardView(context)
            )

            LOGIN_CARD_VIEW_HOME -> LoginCardViewHomeViewHolder(
                LoginHomeCardView(context)
            )

            else -> CategoriesHomeCarouselViewHolder(
                CategoriesHomeCarouselView(context)
            )
        }.also {
            // The section views are made in code with no layout params, which the list would
            // wrap to their content (the login card measured 0 wide); each spans the list.
            it.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * An item that is none of these subtypes is shown as a categories carousel, matching the else
     * branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (item(position)) {
        is HomeSectionsItem.CategoriesListHomeUi -> CATEGORIES_LIST_HOME
        is HomeSectionsItem.ViewedAdListHomeUi -> VIEWED_AD_LIST_HOME
        is HomeSectionsItem.AdsListHomeUi -> ADS_LIST_HOME
        is HomeSectionsItem.AdHomeCardViewUi -> AD_CARD_VIEW_HOME
        is HomeSectionsItem.LoginCardViewHomeUi -> LOGIN_CARD_VIEW_HOME
        else -> CATEGORIES_LIST_HOME
    }

    // Sections are located by their numeric section id.
    fun getPositionToAddFavoritesSection() =
        itemList.filter { it.id == CATEGORIES || it.id == VIEWED_ADS }.size

    /**
     * Each add position is the count of sections that should come before the new one: with
     * categories, viewed and favorites present, recommended goes at index 3, and with only
     * categories it goes at 1.
     */
    fun getPositionToAddRecommendedSection() =
        itemList.filter { it.id == CATEGORIES || it.id == VIEWED_ADS || it.id == FAVORITE_ADS }.size

    /**
     * Viewed ads go right after categories, at index 1 when categories is present and 0 when it is
     * not.
     */
    fun getPositionToAddViewedSection() =
        itemList.filter { it.id == CATEGORIES }.size

    /**
     * Gives -1 when no favorites section is in the list.
     */
    fun getPositionToRemoveFavoritesSection() =
        itemList.indexOfFirst { it.id == FAVORITE_ADS }

    fun getPositionToRemoveRecommendedSection() =
        itemList.indexOfFirst { it.id == RECOMMENDED_ADS }

    /**
     * Only vehicle and recommended sections that are ad lists are pruned. Each keeps the ads whose
     * listId is not in hiddenAdListIds, so ads a, b and c with b hidden become a and c.
     */
    fun hideAdsByAdListIds(hiddenAdListIds: List<String>) {
        itemList.forEach { item ->
            if (item.id == VEHICLES_ADS || item.id == RECOMMENDED_ADS) {
                if (item is HomeSectionsItem.AdsListHomeUi) {
                    item.similarAds = item.similarAds.toMutableList().filter { similarAdUiItem ->
                        !hiddenAdListIds.contains(similarAdUiItem.listId)
                    }
                        .toList()
                    // Rebinds the section at its current index so its carousel shows the pruned
                    // list; this runs for each matching section, even when nothing was removed.
                    notifyItemChanged(findIndexOf(item))
                }
            }
        }
    }

    /**
     * The login section is found by its id, so it is found wherever earlier inserts and removals
     * have left it.
     */
    fun removeLoginCard() {
        this.remove(itemList.indexOfFirst { it.id == HOME_LOGIN })
    }

    fun removeViewedAdCard() {
        this.remove(itemList.indexOfFirst { it.id == VIEWED_ADS })
    }
}

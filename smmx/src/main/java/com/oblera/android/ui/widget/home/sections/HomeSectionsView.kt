/*
 * Hosts the home screen's list of sections by inflating its layout and attaching one
 * HomeSectionsAdapter to the recycler, then passing section data and click listeners to that
 * adapter. Each add-or-update method first looks up a section by id. When the section is found, it
 * changes that item's ad list in place and notifies its position; otherwise it inserts the new
 * item at a position the adapter computes. Every call goes through the nullable adapter, so once
 * clear() has run, the calls do nothing, and those returning Unit? return null.
 */
package com.oblera.android.ui.widget.home.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.HomeSectionsViewBinding
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.ui.widget.home.sections.model.FAVORITE_ADS
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.ui.widget.home.sections.model.RECOMMENDED_ADS
import com.oblera.android.ui.widget.home.sections.model.VIEWED_ADS

public class HomeSectionsView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Its recycler is read by initHomeSectionsAdapter, so it is assigned before that call in init.
     */
    private val binding: HomeSectionsViewBinding
    /**
     * This is set only in init and nulled by clear(). No other path recreates it, so a cleared
     * view stays without an adapter.
     */
    private var homeSectionsAdapter: HomeSectionsAdapter? = null

    /**
     * Inflation attaches the layout to this view and must come before initHomeSectionsAdapter,
     * which reads binding.homeSectionsRecycler.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = HomeSectionsViewBinding.inflate(inflater, this, true)
        initHomeSectionsAdapter()
    }

    private fun initHomeSectionsAdapter() {
        homeSectionsAdapter = HomeSectionsAdapter()
        binding.homeSectionsRecycler.adapter = homeSectionsAdapter
    }

    // 1 is the id of the viewed ads section
    public fun addOrUpdateViewedSection(item: HomeSectionsItem.ViewedAdListHomeUi): Unit? =
        homeSectionsAdapter?.run {
            (this.findItemInListById(VIEWED_ADS) as HomeSectionsItem.ViewedAdListHomeUi?)?.let { viewedAdList ->
                viewedAdList.viewedAdUiItem = item.viewedAdUiItem
                // The existing item object is changed rather than replaced, so only its row is
                // notified. The elvis branch below runs only when no section with that id exists.
                this.notifyItemChanged(this.findIndexOf(viewedAdList))
            } ?: this.addWithPosition(this.getPositionToAddViewedSection(), item)
        }

    /**
     * A null item removes both the favorites section and the recommended section. A non-null item
     * adds or updates only the favorites section.
     */
    public fun addOrUpdateFavoritesSection(item: HomeSectionsItem.AdsListHomeUi?) {
        item?.let { handleFavoritesNotNullItem(it) } ?: run {
            removeFavoritesAndRecommendedSections()
        }
    }

    // 2 is the id of the favorites section
    private fun handleFavoritesNotNullItem(item: HomeSectionsItem.AdsListHomeUi): Unit? =
        homeSectionsAdapter?.run {
            (this.findItemInListById(FAVORITE_ADS) as HomeSectionsItem.AdsListHomeUi?)?.let { favoritesSection ->
                val favoritesSectionIds = favoritesSection.similarAds.map { it.listId }
                // Both sides are lists of listId in order, so a reordering such as [a, b] becoming
                // [b, a] counts as a change.
                val newItemsIdList = item.similarAds.map { it.listId }

                // Equal id lists skip both the assignment and the redraw, so changes to other ad
                // fields with the same ids are not applied.
                if (favoritesSectionIds != newItemsIdList) {
                    favoritesSection.similarAds = item.similarAds
                    this.notifyItemChanged(this.findIndexOf(favoritesSection))
                }
            } ?: this.addWithPosition(this.getPositionToAddFavoritesSection(), item)
        }

    // A position of -1 means the section is not in the list
    private fun removeFavoritesAndRecommendedSections(): Unit? =
        homeSectionsAdapter?.run {
            // Favorites is removed first. The recommended position is then computed on the
            // shortened list, so it already accounts for the shift.
            this.getPositionToRemoveFavoritesSection().takeIf { it != -1 }?.let {
                this.remove(it)
            }

            this.getPositionToRemoveRecommendedSection().takeIf { it != -1 }?.let {
                this.remove(it)
            }
        }

    // 3 is the id of the recommended section
    public fun addOrUpdateRecommendedSection(item: HomeSectionsItem.AdsListHomeUi): Unit? =
        homeSectionsAdapter?.run {
            (this.findItemInListById(RECOMMENDED_ADS) as HomeSectionsItem.AdsListHomeUi?)?.let { recommendedSection ->
                recommendedSection.similarAds = item.similarAds
                // Unlike favorites, this always replaces the ads and notifies, even when the ids
                // are unchanged.
                this.notifyItemChanged(this.findIndexOf(recommendedSection))
            } ?: this.addWithPosition(this.getPositionToAddRecommendedSection(), item)
        }

    /**
     * This replaces the whole section list in one step, as opposed to the per-section
     * add-or-update calls.
     */
    public fun setHomeSectionList(homeSectionsList: List<HomeSectionsItem>) {
        homeSectionsAdapter?.set(homeSectionsList)
    }

    public fun setOnAdCardHomeClickListener(listener: () -> Unit) {
        homeSectionsAdapter?.onAdCardHomeClickListener = listener
    }

    public fun setOnLoginCardClickListener(listener: () -> Unit) {
        homeSectionsAdapter?.onLoginCardClickListener = listener
    }

    public fun setOnViewedAdsClickListener(listener: (ad: SimilarAdUiItem?) -> Unit) {
        homeSectionsAdapter?.onViewedAdsClickListener = listener
    }

    public fun setOnCategoriesClickListener(listener: (category: AdCategoryUi) -> Unit) {
        homeSectionsAdapter?.onCategoriesClickListener = listener
    }

    public fun setOnAdsListClickListener(listener: (id: Int, adUi: SimilarAdUiItem?) -> Unit) {
        homeSectionsAdapter?.onAdsListClickListener = listener
    }

    public fun removeLoginCard(): Unit? = homeSectionsAdapter?.removeLoginCard()

    public fun removeViewedAdCard(): Unit? = homeSectionsAdapter?.removeViewedAdCard()

    /**
     * The ids go unchanged to the adapter, which decides which ads to hide.
     */
    public fun verifyAdsToHideByAdListIds(hiddenAdListIds: MutableList<String>) {
        homeSectionsAdapter?.hideAdsByAdListIds(hiddenAdListIds)
    }

    /**
     * The recycler is detached before the adapter is cleared and dropped. Setters and updates
     * called after this have no effect.
     */
    public fun clear() {
        binding.homeSectionsRecycler.adapter = null
        homeSectionsAdapter?.clear()
        homeSectionsAdapter = null
    }
}

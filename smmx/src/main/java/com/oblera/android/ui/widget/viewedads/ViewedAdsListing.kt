/*
 * Shows recently viewed ads in a vertical list backed by one ViewedAdsListingAdapter that this
 * view owns. setViewedAds loads the items and the two click callbacks into the adapter and then
 * attaches it. updateFavoriteById forwards a favorite change to that adapter, and clear() detaches
 * it.
 */
package com.oblera.android.ui.widget.viewedads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.ui.databinding.LayoutViewedAdsListingBinding
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem

class ViewedAdsListing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutViewedAdsListingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val viewedAdsListingAdapter = ViewedAdsListingAdapter()

    /**
     * The layout manager is set once at construction, so setViewedAds only needs to attach the
     * adapter.
     */
    init {
        initViewedAdsRecycler()
    }

    private fun initViewedAdsRecycler() {
        binding.viewedAdsRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    fun clear() {
        // Nulling the item listener stops later binds from handing the caller's lambda to rows.
        // The adapter object stays and can be attached again by setViewedAds.
        viewedAdsListingAdapter.onItemListener = null
        binding.viewedAdsRecyclerview.adapter = null
    }

    fun setViewedAds(
        viewedAdsList: List<ViewedAdUiItem>,
        onItemClickListener: (viewedAdUiItem: ViewedAdUiItem, position: Int) -> Unit,
        onFavoriteClickListener: (isFavorite: Boolean, listId: String) -> Unit
    ) {
        // An empty list returns before the adapter is touched, so any items and callbacks shown
        // earlier stay as they were.
        if (viewedAdsList.isEmpty())
            return

        viewedAdsListingAdapter.apply {
            set(viewedAdsList)
            this.onItemListener = onItemClickListener
            this.onFavoriteListener = onFavoriteClickListener
        }

        binding.viewedAdsRecyclerview.adapter = viewedAdsListingAdapter
    }

    fun updateFavoriteById(favoriteStateData: Pair<Boolean, String>) {
        viewedAdsListingAdapter.updateFavoriteById(favoriteStateData)
    }
}

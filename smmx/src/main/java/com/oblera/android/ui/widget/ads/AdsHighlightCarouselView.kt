/*
 * Horizontal carousel of highlighted ads that loads more as the user scrolls. setHighlightAds
 * shows the container, replaces the items and click handler, and attaches a scroll listener that
 * calls onLoadMore. The caller then toggles setLoadMoreListener around each fetch and appends the
 * results with addHighlightAds. clear hides the container, empties the adapter and detaches both
 * the listener and the adapter, so setHighlightAds must run again before the carousel shows items.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.LayoutAdHighlightCarouselBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.withClickableText
import com.oblera.android.ui.widget.ads.models.AdsHighlightUiItem
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener

class AdsHighlightCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutAdHighlightCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private val adsHighlightAdapter by lazy { AdsHighlightAdapter() }
    private var loadMoreScrollListener: LoadMoreScrollListener? = null
    /**
     * Set in init before any method can read it; the scroll listener and the visibility check both
     * use this instance.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    init {
        initHighlightAdapter()
        initLearnMoreAction()
    }

    private fun initHighlightAdapter() = with(binding.adsHighlightRecycler) {
        linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutManager = linearLayoutManager
        adapter = adsHighlightAdapter
    }

    private fun initLearnMoreAction() {
        val learnMore = getString(R.string.ads_highlight_learn_more)
        binding.adsHighlightLearnMore.withClickableText(learnMore, learnMore) {
            context?.urlChromeIntent(getString(R.string.ads_highlight_learn_more_url))
        }
    }

    /**
     * Index of the first item in the batch just appended, since addHighlightAds calls this after
     * addAll. With 10 items shown and 5 added, itemCount is 15 and the result is 10.
     */
    private fun lastItemPosition(list: List<AdsHighlightUiItem>) = adsHighlightAdapter.itemCount - list.size

    // Edge case where the current last item is visible but the new items
    // haven't shown yet. We need to make sure the view in the position n-1
    // can be completely see ("show" of the item n)
    private fun scrollNextAdIfThePreviousAdIsTheLastAndVisible(list: List<AdsHighlightUiItem>) {
        // Continuing the example, if position 9 is the last fully visible item, the list jumps to
        // position 10.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastItemPosition(list) - 1) {
            binding.adsHighlightRecycler.scrollToPosition(lastItemPosition(list))
        }
    }

    fun setHighlightAds(
        adsHighlightUiItem: List<AdsHighlightUiItem>,
        onClickItem: (AdsHighlightUiItem) -> Unit,
        onLoadMore: () -> Unit
    ) {
        // An empty list is handled like clear: the container is hidden and the load-more trigger
        // removed.
        if (adsHighlightUiItem.isEmpty()) {
            clear()
            return
        }

        binding.adsHighlightContainer.visible()
        adsHighlightAdapter.set(adsHighlightUiItem)
        adsHighlightAdapter.listener = onClickItem
        // Reassigned because clear sets the adapter to null; without this line, a carousel cleared
        // earlier would stay empty.
        binding.adsHighlightRecycler.adapter = adsHighlightAdapter
        // Each call replaces the previous scroll listener, so only one onLoadMore trigger is active.
        loadMoreScrollListener?.let { binding.adsHighlightRecycler.removeOnScrollListener(it) }
        loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager) { onLoadMore() }.also {
            binding.adsHighlightRecycler.addOnScrollListener(it)
        }
    }

    fun addHighlightAds(adsHighlightUiItem: List<AdsHighlightUiItem>) {
        adsHighlightAdapter.addAll(adsHighlightUiItem)
        scrollNextAdIfThePreviousAdIsTheLastAndVisible(adsHighlightUiItem)
    }

    fun setLoadMoreListener(loading: Boolean) {
        // Does nothing until setHighlightAds has created a listener.
        loadMoreScrollListener?.isLoadingMore = loading
    }

    fun clear() {
        binding.adsHighlightContainer.gone()
        adsHighlightAdapter.clear()
        adsHighlightAdapter.listener = null
        loadMoreScrollListener?.let { binding.adsHighlightRecycler.removeOnScrollListener(it) }
        binding.adsHighlightRecycler.adapter = null
    }
}

/*
 * Horizontal carousel of similar ads: init sets a left-to-right layout manager with a divider, and
 * setSimilarAds fills the shared adapter, sets its click listener and only then attaches it to the
 * RecyclerView. clear() detaches the adapter and its listener, while hideAdsByListId filters
 * whatever items the adapter holds.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.LayoutAdListingCarouselBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

class AdListingCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutAdListingCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private val adCarouselAdapter = AdCarouselAdapter()

    init {
        initSimilarAdsRecycler()
    }

    private fun initSimilarAdsRecycler() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            // If the divider drawable is not found, the decoration keeps its default drawable.
            context.drawable(R.drawable.horizontal_divider)?.let { d -> setDrawable(d) }
        }

        binding.adListingCarouselRecyclerview.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(dividerItemDecoration)
        }
    }

    fun clear() {
        adCarouselAdapter.onItemListener = null
        // Items stay in the adapter; only the listener and the RecyclerView link are dropped.
        binding.adListingCarouselRecyclerview.adapter = null
    }

    fun hideAdsByListId(list: List<String>) {
        adCarouselAdapter.hideAdsByListId(list)
    }

    fun setSimilarAds(similarAdsList: List<SimilarAdUiItem>, onItemClickListener: ((SimilarAdUiItem) -> Unit)) {
        // An empty list changes nothing: visibility, items and attachment stay as they were.
        if (!similarAdsList.isNullOrEmpty()) {
            visible()

            adCarouselAdapter.apply {
                set(similarAdsList)
                // Set before attaching, so cells bound after the attach get this listener.
                this.onItemListener = onItemClickListener
            }

            binding.adListingCarouselRecyclerview.adapter = adCarouselAdapter
        }
    }
}

/*
 * Shows a titled list of similar ads, either as a horizontal carousel or as a vertical list,
 * backed by one AdHomeCollectionAdapter that it owns. setSimilarAds gives the adapter its items,
 * callback and holder flag, then attaches a matching LinearLayoutManager and the adapter. clear
 * drops the callback and detaches the adapter. The divider decoration is added once in init and
 * stays for both orientations.
 */
package com.oblera.android.ui.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.orDefault
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.LayoutAdHomeCarouselBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

class AdsHomeCarouselListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAdHomeCarouselBinding
    private val adCarouselAdapter = AdHomeCollectionAdapter()

    init {
        binding = LayoutAdHomeCarouselBinding.inflate(LayoutInflater.from(context), this, true)
        initSimilarAdsRecycler()
    }

    private fun initSimilarAdsRecycler() {
        // When the divider drawable cannot be resolved, the decoration keeps its own default
        // drawable.
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        context.drawable(R.drawable.horizontal_divider)?.let {
            itemDecorator.setDrawable(it)
        }
        binding.adHomeCarouselRecyclerview.addItemDecoration(itemDecorator)
    }

    fun clear() {
        adCarouselAdapter.apply {
            onItemListener = null
            isVerticalViewHolder = null
        }
        // Detaching the adapter removes the rows, but the ad list stored in the adapter is not
        // emptied here.
        binding.adHomeCarouselRecyclerview.adapter = null
    }

    fun setSeeMoreListener(onSeeMoreListener: () -> Unit) {
        binding.seeMoreButton.setOnClickListener { onSeeMoreListener.invoke() }
    }

    fun setSimilarAds(
        similarAdsList: List<SimilarAdUiItem>,
        isVertical: Boolean, onItemClickListener: (SimilarAdUiItem) -> Unit
    ) {
        // An empty list returns before visible(), so the previous contents, listeners and
        // visibility stay as they were.
        if (similarAdsList.isEmpty()) return
        visible()

        if (isVertical) binding.adHomeCarouselRecyclerview.isNestedScrollingEnabled = false

        // The holder flag must be set before the adapter is attached below, because the adapter
        // reads it only when it creates holders.
        adCarouselAdapter.apply {
            set(similarAdsList)
            onItemListener = onItemClickListener
            isVerticalViewHolder = isVertical
        }
        val orientation = if (isVertical.orDefault()) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        binding.adHomeCarouselRecyclerview.layoutManager = LinearLayoutManager(
          context, orientation, false
        )
        binding.adHomeCarouselRecyclerview.adapter = adCarouselAdapter
    }

    fun setTitle(titleText: String) {
        binding.homeCarouselTitle.text = titleText
    }
}

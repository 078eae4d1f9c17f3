/*
 * Shows a horizontally scrolling row of ad categories backed by a CategoriesCollectionAdapter that
 * it owns. The layout manager is fixed once in init. setCategories loads the list and callback
 * into the adapter and attaches it, and clear drops the callback and detaches the adapter.
 */
package com.oblera.android.ui.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.LayoutCategoriesHomeCarouselBinding
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.home.models.AdCategoryUi

class CategoriesHomeCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutCategoriesHomeCarouselBinding
    private val categoriesCollectionAdapter = CategoriesCollectionAdapter()

    init {
        binding = LayoutCategoriesHomeCarouselBinding.inflate(LayoutInflater.from(context), this, true)
        initSectionsRecycler()
    }

    private fun initSectionsRecycler() {
        binding.adHomeCarouselRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Only the callback is dropped here, and the category list held by the adapter is not emptied.
     */
    fun clear() {
        categoriesCollectionAdapter.apply {
            onItemListener = null
        }
        binding.adHomeCarouselRecyclerview.adapter = null
    }

    fun setCategories(
        categoryList: List<AdCategoryUi>, onItemClickListener: (AdCategoryUi) -> Unit
    ) {
        // An empty list returns early without calling visible() or touching the adapter, so
        // whatever was shown before stays.
        if (categoryList.isEmpty()) return
        visible()
        categoriesCollectionAdapter.apply {
            set(categoryList)
            onItemListener = onItemClickListener
        }
        // The adapter is attached last, so it already holds the list and callback when the
        // RecyclerView first binds rows.
        binding.adHomeCarouselRecyclerview.adapter = categoriesCollectionAdapter
    }
}

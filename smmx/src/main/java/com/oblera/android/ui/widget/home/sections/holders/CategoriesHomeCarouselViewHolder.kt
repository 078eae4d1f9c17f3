/*
 * Passes the item's category list to the carousel and forwards each tapped category to the
 * listener. A null item binds nothing and returns null, and a null listener makes taps do nothing.
 */
package com.oblera.android.ui.widget.home.sections.holders

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.widget.home.CategoriesHomeCarouselView
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

public class CategoriesHomeCarouselViewHolder(private val categoriesHomeCarouselView: CategoriesHomeCarouselView) :
    RecyclerView.ViewHolder(categoriesHomeCarouselView) {
    public fun bind(item: HomeSectionsItem.CategoriesListHomeUi?, listener: ((category: AdCategoryUi) -> Unit)?): Unit? =
        item?.let {
            categoriesHomeCarouselView.setCategories(categoryList = it.categoriesHomeList) { category ->
                listener?.invoke(category)
            }
        }
}

/*
 * Builds one categories section from a category list by pairing each category's code and label,
 * then passes that section to the callback.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.categories.domain.Category
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class CategoriesToSection(val callback: (HomeSectionsItem) -> Unit) : Function1<List<Category>, Unit> {
    override fun invoke(list: List<Category>) {
        // An empty list builds no section and never calls the callback.
        if (list.isNotEmpty()) {
            HomeSectionsItem
                .CategoriesListHomeUi(
                    list.map {
                        AdCategoryUi(
                            it.code,
                            it.label,
                        )
                    },
                ).apply { id = HOME_CATEGORY }
                .also(callback)
        }
    }

    companion object {
        /**
         * Every categories section built here gets this same fixed id of 0.
         */
        private const val HOME_CATEGORY = 0
    }
}

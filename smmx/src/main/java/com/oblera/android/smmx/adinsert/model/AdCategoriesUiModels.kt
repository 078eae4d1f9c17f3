package com.oblera.android.smmx.adinsert.model

import com.oblera.android.categories.domain.Category

/**
 * Converts a [List<Category>] into a flat list of [AdCategoryUi].
 * Each category is followed by its subcategories; a category without subcategories
 * is followed by a copy of itself with level 3.
 */
fun List<Category>.toSubcategoryList(): List<AdCategoryUi> {
    // Order matters: each category is followed directly by its own entries, so a flat list keeps
    // the grouping by position.
    val uiCategories = mutableListOf<AdCategoryUi>()
    for (category in this) {
        uiCategories.add(category.toAdCategoryUi())
        if (category.categories.isNotEmpty()) {
            for (thirdCategory in category.categories) {
                uiCategories.add(thirdCategory.toAdCategoryUi())
            }
        } else {
            // A childless category gets a level-3 copy so every category contributes at least one
            // entry at that level.
            uiCategories.add(category.toAdCategoryUi(3))
        }
    }
    return uiCategories.toList()
}

/**
 * Defaults to the category's own level; passing a level overrides only that field.
 */
fun Category.toAdCategoryUi(level: Int = this.level) = AdCategoryUi(code,icon, label, level)

/*
 * A node in a category tree whose children are nested Category values; only level is mutable.
 */
package com.oblera.android.categories.domain

import com.oblera.android.core.extension.empty

data class

Category(
    val categories: List<Category>,
    val code: String,
    val icon: String,
    val label: String,
    val maxImages: Int,
    val regionPickerLevel: String,
    var level: Int
) {
    companion object {
        /**
         * Returned by findCategoryFromChild when nothing matches; it has no children, zero images
         * and level 1.
         */
        fun empty() = Category(
            categories = listOf(),
            code = String.empty(),
            icon = String.empty(),
            label = String.empty(),
            maxImages = 0,
            regionPickerLevel = String.empty(),
            level = 1
        )
    }
}

/*
 * Lookup and formatting helpers for a category tree. Lookups search a category list by code,
 * either in the list only or down to grandchildren. Two builders turn a category, a descendant
 * code and an extra label into analytics output. Both builders search the receiver's children with
 * findCategoryFromChild. They add the extra label only when it differs from the found child's
 * label.
 */
package com.oblera.android.categories.domain

internal const val REAL_ESTATE_MAIN_CATEGORY: String = "Inmuebles"
internal const val CATEGORY_LEVEL_ONE: Int = 1
internal const val CATEGORY_LEVEL_TWO: Int = 2
internal const val CATEGORY_LEVEL_THREE: Int = 3
internal const val ANALYTICS_SEPARATOR: String = " > "

const val MAIN_CATEGORY_KEY: String = "main_category"
const val CATEGORY_KEY: String = "category"
const val SUBCATEGORY: String = "subcategory"

/**
 * Checks only the list's own entries, not nested children, and returns the first match or null.
 */
fun List<Category>.findCategory(
    categoryCode: String
): Category? {
    return this.find {
        it.code == categoryCode
    }
}

// Returns the top-level category whose own code, child or grandchild matches the code, or an empty category.
fun List<Category>.findCategoryFromChild(
    categoryCode: String
): Category {
    this.forEach { category ->
        if (category.code == categoryCode) {
            return category
        } else if (category.categories.any { it.code == categoryCode }) {
            return category
        } else {
            category.categories.forEach { subCategory ->
                if (subCategory.categories.any { it.code == categoryCode }) {
                    return category
                }
            }
        }
    }
    return Category.empty()
}


/**
 * For labels "A" and "B" with childLabelCategory "C", the result is {main_category=A, category=B,
 * subcategory=C}. Insertion order is kept. If no child matches, category maps to the empty
 * category's label.
 */
fun Category.toAnalyticsCategoriesMap(rootCategoryCode: Int, childLabelCategory: String): LinkedHashMap<String, String> {
    val map = linkedMapOf<String, String>()
    val child = this.categories.findCategoryFromChild(rootCategoryCode.toString())
    map[MAIN_CATEGORY_KEY] = this.label
    map[CATEGORY_KEY] = child.label

    if (child.label != childLabelCategory) {
        map[SUBCATEGORY] = childLabelCategory
    }
    return map
}

/**
 * Lowercases each label, so "Autos", "Sedan" and "Compacto" give "autos > sedan > compacto". An
 * extra label equal to the child's label is left out.
 */
fun Category.toCategoryTree(rootCategoryCode: Int, childLabelCategory: String): String {
    val child = this.categories.findCategoryFromChild(rootCategoryCode.toString())
    var composedCategory = "${this.label.lowercase()}$ANALYTICS_SEPARATOR${child.label.lowercase()}"

    if (child.label != childLabelCategory) {
        composedCategory += "$ANALYTICS_SEPARATOR${childLabelCategory.lowercase()}"
    }
    return composedCategory
}

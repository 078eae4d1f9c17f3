/*
 * Converts the downloaded category tree into domain Category objects and into Room CategoryEntity
 * objects. Both use the same recursion, numbering each node's depth and turning a null child list
 * into an empty one.
 */
package com.oblera.android.categories.data.datasource.remote

import com.oblera.android.categories.data.datasource.room.CategoryEntity
import com.oblera.android.categories.domain.Category

const val CATEGORY_LV = "category_lv"
/**
 * Concatenating an Int gives "category_lv0", "category_lv1" and "category_lv2".
 */
const val CATEGORY_LV0 = CATEGORY_LV + 0
const val CATEGORY_LV1 = CATEGORY_LV + 1
const val CATEGORY_LV2 = CATEGORY_LV + 2

fun CategoriesResponse.toCategoryList(): List<Category> =
    categoryResponseList.map { it.toCategory() }

/**
 * Top-level nodes get level 1 and each nesting adds one, so a grandchild gets level 3.
 */
private fun CategoryResponse.toCategory(level: Int = 1): Category = Category(
    categories = categoryResponseList?.map {
        it.toCategory(level + 1)
    } ?: emptyList(),
    code = code,
    icon = icon,
    label = label,
    maxImages = maxImages,
    regionPickerLevel = regionPickerLevel,
    level = level
)

fun CategoriesResponse.toCategoryEntityList(): List<CategoryEntity> {
    return categoryResponseList.map { it.toCategoryEntity() }
}

/**
 * Mirrors toCategory so cached entities keep the same shape and levels as the domain tree.
 */
private fun CategoryResponse.toCategoryEntity(level: Int = 1): CategoryEntity = CategoryEntity(
    categoryEntities = categoryResponseList?.map {
        it.toCategoryEntity(level + 1)
    } ?: emptyList(),
    code = code,
    icon = icon,
    label = label,
    maxImages = maxImages,
    regionPickerLevel = regionPickerLevel,
    level = level
)

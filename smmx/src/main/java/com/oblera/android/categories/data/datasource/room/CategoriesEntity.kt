/*
 * Converts stored category rows into domain Category objects, recursing through each row's nested
 * categoryEntities so the whole tree is converted.
 */
package com.oblera.android.categories.data.datasource.room

import com.oblera.android.categories.domain.Category

internal fun CategoryEntity.toCategory(): Category =
    Category(
        categoryEntities.map { it.toCategory() },
        code,
        icon,
        label,
        maxImages,
        regionPickerLevel,
        level
    )

internal fun List<CategoryEntity>.toCategoryList() =
    map { it.toCategory() }

/*
 * Holds fixed advertising-targeting keys in TargetingConstants. Each constant's value is its
 * snake_case key, whatever the casing of the Kotlin name.
 */
package com.oblera.android.smmx.advertising.utils

object AdvertisingConstants {

    object TargetingConstants {
        const val search_keyboard = "search_keyboard"
        const val categoryId = "category_id"
        const val mainCategoryId = "main_category_id"
        const val subcategoryId = "subcategory_id"
        const val vehicle_model = "vehicle_model"
        const val vehicle_brand = "vehicle_brand"
    }
}

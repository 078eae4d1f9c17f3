@file:JvmName("AnalyticsKt")

package com.oblera.android.core.analytics

import com.oblera.android.core.categories.Ranges
import com.oblera.android.core.extension.empty

private const val CATEGORY_LV0: String = "category_lv0"

private const val CATEGORY_LV1: String = "category_lv1"

private const val CATEGORY_LV2: String = "category_lv2"

private const val MAIN_CATEGORY: String = "main_category"

private const val CATEGORY: String = "category"

private const val SUBCATEGORY: String = "subcategory"

private const val JOBS_VERTICAL: String = "Jobs"

private const val MARKETPLACE_VERTICAL: String = "Marketplace"

private const val MOTOR_VEHICLES_VERTICAL: String = "Motor Vehicles"

private const val REAL_STATE_VERTICAL: String = "Real Estate"

/**
 * Used between category labels, e.g. "Vehículos > Autos".
 */
internal const val ANALYTICS_SEPARATOR: String = " > "

/**
 * Renames only the three level keys, e.g. "category_lv1" becomes "category". Deeper levels keep
 * their app names.
 */
private val analyticsCategoryKeys: Map<String, String> =
  mapOf(
        kotlin.Pair(CATEGORY_LV0, MAIN_CATEGORY),
        kotlin.Pair(CATEGORY_LV1, CATEGORY),
        kotlin.Pair(CATEGORY_LV2, SUBCATEGORY)
    )

/**
 * The app uses different naming for category levels (lv0, lv1, etc.) but
 * analytics uses main_category, category, etc. so the keys are mapped this
 * way.
 *
 * @param filterLabelMap labels keyed by filter name
 * @return labels with category level keys renamed for analytics
 */
internal fun getFilterLabelMap(filterLabelMap: Map<String, String>): Map<String, String> {
    val mappedMap = mutableMapOf<String, String>()

    filterLabelMap.forEach {
        // Keys with no analytics name pass through unchanged. If the input holds both
        // "category_lv1" and "category", both land on "category" and the later entry in iteration
        // order wins.
        mappedMap[analyticsCategoryKeys[it.key]
        ?: it.key] = it.value
    }

    // Returns a read-only copy, so later writes to the builder map cannot reach the caller.
    return mappedMap.toMap()
}

/**
 * Returns the analytics vertical name for a category id, or an empty string when none matches.
 */
internal fun getVerticalAd(categoryId: Int): String =
    when (categoryId) {
        in Ranges.REAL_ESTATE_CATEGORIES -> REAL_STATE_VERTICAL
        in Ranges.VEHICLE_CATEGORIES -> MOTOR_VEHICLES_VERTICAL
        in Ranges.MARKETPLACE_CATEGORIES -> MARKETPLACE_VERTICAL
        in Ranges.JOB_CATEGORIES -> JOBS_VERTICAL
        else -> String.empty()
    }

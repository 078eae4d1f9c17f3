/*
 * Turns nested AdRegion trees and comma-joined region strings into display labels and analytics
 * values. Tree helpers only ever follow the first entry at each level.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.extension.empty

private const val REGION_KEY = "region"

private const val MUNICIPALITY_KEY = "municipality"

private const val AREA_KEY = "area"

/**
 * The order matters: after reversing, index 0 maps to region, 1 to municipality and 2 to area.
 */
private val REGION_KEY_LEVELS = listOf(REGION_KEY, MUNICIPALITY_KEY, AREA_KEY)

private const val SEPARATOR = ", "

private const val ANALYTICS_SEPARATOR = " > "

fun getAnalyticsRegionMap(regionValue: String): Map<String, String> {
    // The split is capped at three parts, so "A, B, C" becomes region=C, municipality=B, area=A.
    // With "A, B, C, D", the region becomes "C, D". Shorter input fills only the leading keys.
    return regionValue.split(SEPARATOR, limit = REGION_KEY_LEVELS.size).reversed()
        .mapIndexed { itemIndex, region -> REGION_KEY_LEVELS[itemIndex] to region }.toMap()
}

fun getAnalyticsRegionValue(regionValue: String): String {
    // "A, B, C" becomes "C > B > A".
    return regionValue.split(SEPARATOR).reversed().joinToString(" > ").trim()
}

/**
 * Depth 0 returns the first label. With a region filter and a child, it returns the child's label.
 * With municipality as well and a grandchild, it returns the grandchild's. An empty list gives an
 * empty string.
 */
fun List<AdRegion>.toLocation(filters: Map<String, String>): String =
    if (isNotEmpty()) {
        if (filters.containsKey(REGION_KEY) && this.first().locations.isNotEmpty()) {
            if (filters.containsKey(MUNICIPALITY_KEY) && this.first().locations.first().locations.isNotEmpty()) {
                this.first().locations.first().locations.first().label
            } else {
                this.first().locations.first().label
            }
        } else {
            this.first().label
        }
    } else {
        String.empty()
    }

@Suppress("DestructuringDeclarationWithTooManyEntries")
fun List<AdRegion>.getLocationValue(): String =
    if (first().locations.isNotEmpty()) {
        val (_, _, label, _) = first().locations.lastOrNull() ?: AdRegion(
            0,
            "",
            "",
            emptyList()
        )
        label
    } else {
        String.empty()
    }

@Suppress("DestructuringDeclarationWithTooManyEntries")
fun List<AdRegion>.getRegionValue(): String {
    var value = String.empty()
    if (first().locations.isNotEmpty()) {
        value += first().locations.getRegionValue() + SEPARATOR
    }
    val (_, _, label, _) = first()
    value += label
    return value
}

@Suppress("DestructuringDeclarationWithTooManyEntries")
fun List<AdRegion>.getLocationLevel(
    level: Int,
    i: Int = 0
): String =
    if (isNotEmpty()) {
        val (_, _, label, locations) = first()
        // Level n follows first children n times. If the chain ends first, or the level is
        // negative, the result is an empty string.
        if (level == i) label else locations.getLocationLevel(
            level,
            i + 1
        )
    } else {
        String.empty()
    }

val List<AdRegion>.lRegionLabel: String
    get() = if (firstOrNull() != null) first().label else String.empty()

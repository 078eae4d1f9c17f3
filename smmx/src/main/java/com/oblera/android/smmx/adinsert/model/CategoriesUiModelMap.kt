/*
 * Defines Bundle keys and reads ad-insert category and location extras from a nullable Bundle into
 * string maps.
 */
package com.oblera.android.smmx.adinsert.model

import android.os.Bundle

const val MAIN_CATEGORY_CODE_KEY = "main_category_code"
const val MAIN_CATEGORY_LABEL_KEY = "main_category"
const val CATEGORY_CODE_KEY = "category_code"
const val CATEGORY_LABEL_KEY = "category"
const val VERTICAL_KEY = "vertical"
const val SHOP_ID_KEY = "shop_id"
const val MUNICIPALITY_KEY = "municipality"
const val REGION_KEY = "region"

/**
 * Always yields both main-category entries; a null Bundle or a missing key becomes an empty
 * string, so callers never get null values.
 */
fun Bundle?.toCategoryMap() = mapOf(
        MAIN_CATEGORY_CODE_KEY to this?.getString(MAIN_CATEGORY_CODE_KEY).orEmpty(),
        MAIN_CATEGORY_LABEL_KEY to this?.getString(MAIN_CATEGORY_LABEL_KEY).orEmpty()
)

/**
 * Unlike toCategoryMap, adds only keys present in the Bundle; for example, a Bundle holding only
 * region gives a one-entry map, and a null Bundle gives an empty map.
 */
fun Bundle?.toFormExtraParamsMap(): HashMap<String, String> {
    val map = mutableMapOf<String, String>()

    if (this?.getString(MUNICIPALITY_KEY) != null)
        map[MUNICIPALITY_KEY] = this?.getString(MUNICIPALITY_KEY).orEmpty()

    if (this?.getString(REGION_KEY) != null)
        map[REGION_KEY] = this?.getString(REGION_KEY).orEmpty()

    if (this?.getString(SHOP_ID_KEY) != null)
        map[SHOP_ID_KEY] = this?.getString(SHOP_ID_KEY).orEmpty()

    return HashMap(map)
}

/*
 * Holds string constants naming parameter keys, of which CATEGORY_KEY is sent with the form
 * request. It also holds an extension that merges an UpsellAd's category and region maps into one
 * ordered map.
 */
package com.oblera.android.formbuilder.insert.domain

const val CATEGORY_KEY = "category"
const val VERTICAL_PARAM_KEY = "vertical"
const val MAIN_CATEGORY_PARAM_KEY = "main_category"
const val SUBCATEGORY_PARAM_KEY = "subcategory"
const val REGION_PARAM_KEY = "region"
const val MUNICIPALITY_PARAM_KEY = "municipality"
const val AREA_CATEGORY_PARAM_KEY = "area"
const val ACCOUNT_ID_KEY = "account_id"
const val AD_ID_PARAM_KEY = "adId"
const val USER_ID_KEY = "user_id"

/**
 * Category entries go in first, then region entries; a region key equal to a category key
 * overwrites the value but keeps the earlier position.
 */
fun UpsellAd.analyticParamsEvent(): LinkedHashMap<String, String> =
    LinkedHashMap<String, String>().apply {
        categoryMap.forEach { (key, value) -> put(key, value) }
        regionMap.forEach { (key, value) -> put(key, value) }
    }

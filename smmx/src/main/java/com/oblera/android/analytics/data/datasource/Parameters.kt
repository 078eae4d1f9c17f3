/*
 * Collects string keys and values used in event parameter maps. Every member is a compile-time
 * constant, so each use is inlined at its call site.
 */
package com.oblera.android.analytics.data.datasource

object Parameters {
    /**
     * These six keys have the same spellings as the literal keys written by createParametersMap.
     * That function does not read them, so renaming a value here leaves its map unchanged.
     */
    const val SCREEN_NAME = "screenName"
    const val PATH = "path"
    const val STACK = "stack"
    const val EVENT_CATEGORY = "eventCategory"
    const val EVENT_ACTION = "eventAction"
    const val EVENT_LABEL = "eventLabel"
    const val PRODUCT = "product"
    const val AD_ID_VALUE = "ad_id"
    const val SHOP_AD_VALUE = "shop"
    const val REGULAR_AD_VALUE = "regular_ad"
    const val BRICKS_AD_VALUE = "bricks"
    const val BRICKS_UNIT_AD_VALUE = "bricks_unit"
    const val AD_TYPE_PARAMETER = "ad_type"
    const val REPLY_TYPE_PARAMETER = "ad_type"
    const val PREDEFINED_AD_REPLY_VALUE = "predefined_ad_reply"
    const val REGULAR_AD_REPLY_VALUE = "regular_ad_reply"
    const val PRICE_CLASSIFICATION = "price_classification"
    const val NEGOTIABLE_PRICE = "negotiable_price"
    const val ACCEPT_CREDIT = "accept_credit"
    const val ACCEPT_EXCHANGE = "accept_exchange"
    const val TOTAL_CHECK = "totalcheck"

}

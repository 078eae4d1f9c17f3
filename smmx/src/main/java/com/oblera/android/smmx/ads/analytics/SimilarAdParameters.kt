/*
 * Holds the string keys under which a similar ad's fields are stored in analytics parameter maps,
 * such as the click_similar_ad event.
 */
package com.oblera.android.smmx.ads.analytics

object SimilarAdParameters {
    const val LIST_ID = "listId"
    const val SUBJECT = "subject"
    const val THUMBNAIL = "thumbnail"
    const val CATEGORY_LABEL = "categoryLabel"
    const val CATEGORY_CODE = "categoryCode"
    const val PRICE = "price"
    const val LOCATION = "location"
    const val LAYOUT_TYPE = "layoutType"
}

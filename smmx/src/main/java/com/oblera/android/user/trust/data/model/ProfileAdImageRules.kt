/*
 * Helpers that build image URLs carrying a rule query parameter, read the all entry of a counter
 * map, and cut path prefixes off ids.
 */
package com.oblera.android.user.trust.data.model

import com.oblera.android.core.extension.safeInt

const val IMAGE_RULE = "rule"
fun AdThumbnail.getImageUrl(imageRule: String) = createImageUrl(this.imagePath, imageRule)

/**
 * For example, path x and rule android_card_list give the URL ending in
 * images/x?rule=android_card_list.
 */
fun createImageUrl(path: String, imageRule: String) =
    "https://images.classifieds.example/api/v1/mx/images/$path?$IMAGE_RULE=$imageRule"

const val IMAGE_PROFILE_RULE = "android_card_list"

private const val COUNTER_MAP_ALL = "all"
/**
 * A missing all key yields null, which goes to safeInt.
 */
fun getAllFromCounterMap(counterMap: HashMap<String, Int>) =
    counterMap[COUNTER_MAP_ALL].safeInt()

/**
 * "a/b/123" gives "123", a string with no slash comes back whole, and null gives "".
 */
fun String?.getIdWithoutPath() = this?.split("/")?.last().orEmpty()

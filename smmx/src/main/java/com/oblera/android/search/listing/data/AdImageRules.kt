/*
 * Builds image URLs from a base read from the smmx.images.url system property, a relative path and
 * a rule query parameter, plus string helpers for path segments and labels.
 */
package com.oblera.android.search.listing.data

import com.oblera.android.core.extension.safeInt
import com.oblera.android.search.listing.ads.domain.models.AdThumbnail
import com.oblera.android.search.listing.ads.domain.models.ImagePaymentAndDelivery

private const val COUNTER_MAP_ALL = "all"
const val THIRD_PARAMETER = 3
const val IMAGE_RULE = "rule"
const val IMAGE_GALLERY_RULE = "android_gallery"
const val IMAGE_LIST_RULE = "android_card_list"
const val IMAGE_GRID_RULE = "android_card_grid"
const val IMAGE_THUMBNAIL_RULE = "android_thumb"
const val IMAGE_IN_CARD_RULE = "in-card-logo"

fun createAdUnitImageUrl(path: String): String = createImageUrl(path, IMAGE_GALLERY_RULE)

fun getAllFromCounterMap(counterMap: HashMap<String, Int>) = counterMap[COUNTER_MAP_ALL].safeInt()

fun AdThumbnail.getImageUrl(imageRule: String) = createImageUrl(this.imagePath, imageRule)

fun ImagePaymentAndDelivery.getImageUrl(imageRule: String): String {
    // A name of "ab12.jpg" gives the path "ab/ab12.jpg"; a name shorter than two characters makes
    // substring throw.
    return createImageUrl(createCompletePath(getComplementOfPath(this.imageName), this.imageName), imageRule)
}

/**
 * Takes the fourth slash-separated segment, so "/a/b/c" yields "c"; null gives an empty string,
 * and fewer segments throw.
 */
fun String?.getAccountIdWithoutPath() = this?.split("/")?.get(THIRD_PARAMETER) ?: ""

// Images are stored under a folder named after the first two characters of their name.
fun getComplementOfPath(path: String) = path.substring(0, 2)

/**
 * Returns the text after the last slash, or the whole string if it has none, or an empty string
 * for null.
 */
fun String?.getIdWithoutPath() = this?.split("/")?.lastOrNull() ?: ""

/**
 * Path "ab/x.jpg" with rule android_thumb gives the base plus
 * "api/v1/site/images/ab/x.jpg?rule=android_thumb".
 */
fun createImageUrl(path: String, imageRule: String) =
    System.getProperty("smmx.images.url", "https://images.marketplace.example/") +
        "api/v1/site/images/$path?$IMAGE_RULE=$imageRule"

fun createCompletePath(complement: String, path: String) = "$complement/$path"

/**
 * Null parts appear as the text "null" through string templates.
 */
fun createSimilarLocationLabel(
        city: String?,
        district: String?,
        region: String?
) = "$city, $district, $region"

fun createSimilarAdPriceLabel(price: String?, unit: String?) = "$price$unit"

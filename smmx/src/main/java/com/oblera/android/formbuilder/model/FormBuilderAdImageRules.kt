/*
 * Builds an image URL for a path with the grid rule query, using the smmx.images.url system
 * property as the base when set.
 */
package com.oblera.android.formbuilder.model

const val IMAGE_RULE = "rule"
const val IMAGE_GRID_RULE = "android_card_grid"

internal fun createImageUrl(path: String) = String.format(
    "%sapi/v1/site/images/%s?$IMAGE_RULE=$IMAGE_GRID_RULE",
    System.getProperty("smmx.images.url", "https://images.marketplace.example/"),
    path
)

/*
 * Builds shop image URLs as base/rule/path, e.g. base "b", path "p.jpg" gives
 * "b/shops-thumbs/p.jpg".
 */
package com.oblera.android.shops.domain

private const val SHOP_COVER_RULE = "shops-cover"
private const val SHOP_THUMBS_RULE = "shops-thumbs"

fun createShopThumbnailImageUrl(baseUrl: String, path: String) =
    "$baseUrl/$SHOP_THUMBS_RULE/$path"

fun createShopCoverImageUrl(baseUrl: String, path: String) =
    "$baseUrl/$SHOP_COVER_RULE/$path"

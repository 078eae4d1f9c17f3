/*
 * Strips entities down to their listId strings, keeping list order.
 */
@file:JvmName("FavoriteAdEntityKt")

package com.oblera.android.search.listing.favorites.data.datasource.room.model

fun List<FavoriteAdEntity>.toFavoriteAdIdList(): List<String> = map { it.listId }

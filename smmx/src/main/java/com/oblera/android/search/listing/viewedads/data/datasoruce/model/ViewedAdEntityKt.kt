/*
 * Maps stored rows to ViewedAd in the same order, filling the non-null accountId via safeString.
 */
@file:JvmName("ViewedAdEntityKt")

package com.oblera.android.search.listing.viewedads.data.datasoruce.model

import com.oblera.android.core.extension.safeString

fun List<ViewedAdEntity>.toViewedAdList(): List<ViewedAd> {
    return map { ViewedAd(it.listId, it.accountId.safeString(), it.dateTimeMillis) }
}

/*
 * Turns ad list entries into their ads' listId values, keeping order and count.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.ads.domain.models.AdList

internal object AdListsToIds : Function1<List<AdList>, List<String>> {
    override fun invoke(list: List<AdList>): List<String> = list.map { it.ad.listId }
}
